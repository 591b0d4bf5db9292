/* Stand-in for MobileCore's SDK. */
package com.ironsource.mobilcore;

/**
 * Callback reporting whether an ad unit is ready.
 */
public interface AdUnitEventListener {

	enum EVENT_TYPE { AD_UNIT_READY, AD_UNIT_NOT_READY }

	void onAdUnitEvent(MobileCore.AD_UNITS adUnit, EVENT_TYPE eventType);
}
