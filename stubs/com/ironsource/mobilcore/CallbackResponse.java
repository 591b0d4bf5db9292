/* Stand-in for MobileCore's SDK. */
package com.ironsource.mobilcore;

public interface CallbackResponse {

	enum TYPE { INTERSTITIAL_QUIT, INTERSTITIAL_NOT_READY }

	void onConfirmation(TYPE confirmationType);
}
