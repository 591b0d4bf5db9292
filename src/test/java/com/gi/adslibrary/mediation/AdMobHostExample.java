/*
 * Plays the AdMob side under Robolectric, passing itself as the listener when it requests an
 * interstitial from MobileCoreMediationEvent and appending one word per callback to calls. A show
 * first runs queued main-looper tasks, and run takes its parameter from the parameter system
 * property and prints the recorded calls.
 */
package com.gi.adslibrary.mediation;

import android.app.Activity;

import com.google.ads.mediation.customevent.CustomEventInterstitialListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The start: AdMob's part; prints the listener calls for -Dparameter. */
@RunWith(RobolectricTestRunner.class)
public class AdMobHostExample implements CustomEventInterstitialListener {

	final MobileCoreMediationEvent event = new MobileCoreMediationEvent();
	/**
	 * Never cleared, so each returned string also holds every earlier request's and show's words.
	 */
	String calls = "";

	String request(String parameter)
	{
		event.requestInterstitialAd(this, Robolectric.buildActivity(Activity.class).get(), "MobileCore", parameter, null, null);
		return calls;
	}

	String show()
	{
		// Runs any tasks posted to the main looper, so callbacks queued by the request arrive
		// before the show.
		ShadowLooper.idleMainLooper();
		event.showInterstitial();
		return calls;
	}

	@Test
	public void run()
	{
		request(System.getProperty("parameter"));
		System.out.println(show());
	}

	public void onReceivedAd() { calls += "received "; }
	public void onFailedToReceiveAd() { calls += "failed "; }
	public void onPresentScreen() { calls += "present "; }
	public void onDismissScreen() { calls += "dismiss "; }
	/**
	 * Leaving the application is not recorded.
	 */
	public void onLeaveApplication() {}
}
