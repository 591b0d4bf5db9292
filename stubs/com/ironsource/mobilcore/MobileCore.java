/* Stand-in for MobileCore's SDK. */
package com.ironsource.mobilcore;

import static com.ironsource.mobilcore.AdUnitEventListener.EVENT_TYPE.*;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class MobileCore {

	public enum LOG_TYPE { DEBUG }
	public enum AD_UNITS { INTERSTITIAL }
	public enum AD_UNIT_SHOW_TRIGGER { BUTTON_CLICK }

	private static boolean ready;
	private static AdUnitEventListener listener;

	public static void init(Activity activity, final String hash, LOG_TYPE logType, final AD_UNITS... adUnits)
	{
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				ready = !hash.isEmpty();
				if (listener != null)
					listener.onAdUnitEvent(adUnits[0], ready ? AD_UNIT_READY : AD_UNIT_NOT_READY);
			}
		});
	}

	public static void setAdUnitEventListener(AdUnitEventListener adUnitEventListener)
	{
		listener = adUnitEventListener;
	}

	public static boolean isInterstitialReady()
	{
		return ready;
	}

	/**
	 * Shows nothing here; it only clears readiness and reports INTERSTITIAL_QUIT at once, whereas
	 * the SDK displays an ad.
	 */
	public static void showInterstitial(Activity activity, AD_UNIT_SHOW_TRIGGER trigger, CallbackResponse response)
	{
		ready = false;
		response.onConfirmation(CallbackResponse.TYPE.INTERSTITIAL_QUIT);
	}
}
