/*
 * Bridges an AdMob custom-event interstitial to the MobileCore SDK. requestInterstitialAd stores
 * the listener and activity, reads developerid and only_first from the server parameter,
 * initializes MobileCore and reports readiness or failure to the listener; showInterstitial relies
 * on those stored values, so it must come after a request. The static adShowed flag is set once a
 * shown interstitial is closed, and it makes later only_first requests fail. destroy detaches the
 * SDK event listener.
 */
package com.gi.adslibrary.mediation;

import android.app.Activity;
import android.util.Log;

import com.gi.adslibrary.manager.AdmobMediationAdManager;
import com.google.ads.mediation.MediationAdRequest;
import com.google.ads.mediation.customevent.CustomEventInterstitial;
import com.google.ads.mediation.customevent.CustomEventInterstitialListener;
import com.google.android.gms.ads.InterstitialAd;
import com.ironsource.mobilcore.AdUnitEventListener;
import com.ironsource.mobilcore.CallbackResponse;
import com.ironsource.mobilcore.MobileCore;

import java.util.Map;

public class MobileCoreMediationEvent extends BasicMediationEvent implements CustomEventInterstitial {
	
	public static final String CONFIG_TAG = "MobileCore";
	private static final String DEV_HASH = "developerid";
	private static final String ONLY_FIRST = "only_first";

	private InterstitialAd mAdMobInterstitial;
	private Activity activity;
	private CustomEventInterstitialListener listener;
	
	/**
	 * Static, so one closed interstitial in any instance affects the only_first requests of all
	 * instances.
	 */
	public static boolean adShowed;
	/**
	 * Only the exact string "true" turns on the only-first behaviour; any other value or null
	 * leaves it off.
	 */
	public String onlyfirst;
	
	@Override
	public void requestInterstitialAd(final CustomEventInterstitialListener listener, Activity activity, String label,
			String serverParameter, MediationAdRequest mediationAdRequest, Object customEventExtra) 
	{
		this.listener = listener;
		this.activity = activity;
		
		Log.d(AdmobMediationAdManager.TAG, "MobileCore -> Se pide interstitial");
		
		// A null result means the server parameter could not be used, and the request fails at
		// once.
		Map<String, String> parameters = checkParameters(serverParameter);
		
		if (parameters != null)	
		{			
			String developerId = getParameterString(parameters, DEV_HASH);
			onlyfirst = getParameterString(parameters, ONLY_FIRST);

							
			if (developerId != null)
			{
				MobileCore.init(activity, developerId, MobileCore.LOG_TYPE.DEBUG, MobileCore.AD_UNITS.INTERSTITIAL);
						
				// Readiness events arrive later; they answer only an only_first request still open.
				MobileCore.setAdUnitEventListener(new AdUnitEventListener() {

					public void onAdUnitEvent(MobileCore.AD_UNITS adUnit, EVENT_TYPE eventType) {
						if(!"true".equals(onlyfirst) || adShowed) return;
						if(eventType.equals(EVENT_TYPE.AD_UNIT_READY)){
							listener.onReceivedAd();
						}
						if (eventType.equals(EVENT_TYPE.AD_UNIT_NOT_READY)) {
							listener.onFailedToReceiveAd();
						}
					}
				});
		
				// With only_first "true" and adShowed false, no answer is given here; the listener
				// waits for the AD_UNIT_READY or AD_UNIT_NOT_READY event registered above.
				if("true".equals(onlyfirst))
				{
					if(adShowed)
					{
						/* No mostramos el interstitial de esta red */
						listener.onFailedToReceiveAd();
					}
				} else
				{
					/* Mostramos el interstitial de esta red */
					if(MobileCore.isInterstitialReady())
					{
						listener.onReceivedAd();
					}else
					{
						listener.onFailedToReceiveAd();
					}
				}
				
			}
			else
			{
				listener.onFailedToReceiveAd();
			}
		}
		else
		{
			listener.onFailedToReceiveAd();
		}
	}

	public void showInterstitial() 
	{
		// Closing the interstitial reports dismissal and sets adShowed; a not-ready confirmation
		// reports failure; other types are ignored.
		CallbackResponse callbackResponse = new CallbackResponse() {
			@Override
			public void onConfirmation(CallbackResponse.TYPE confirmationType) {
				switch (confirmationType) {
				case INTERSTITIAL_QUIT:
					listener.onDismissScreen();
					adShowed=true;
				break;		
				case INTERSTITIAL_NOT_READY:
					listener.onFailedToReceiveAd();
				default:
				break;
				}
			}
		};
		// When the interstitial is not ready, nothing is shown and the listener hears it failed.
		if(MobileCore.isInterstitialReady())
		{
			listener.onPresentScreen();
			MobileCore.showInterstitial(activity, MobileCore.AD_UNIT_SHOW_TRIGGER.BUTTON_CLICK,callbackResponse);
		} else
		{
			listener.onFailedToReceiveAd();
		}
	}

	@Override
	public void destroy() {
		// Without this, later readiness events could still reach this instance's listener.
		MobileCore.setAdUnitEventListener(null);
	}

	@Override
	public boolean cleanAds() {
		return false;
	}

	@Override
	public String getPublisher() {
		return null;
	}


}
