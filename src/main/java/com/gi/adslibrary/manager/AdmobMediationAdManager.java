/*
 * Declares only a public log tag constant and nothing else.
 */
package com.gi.adslibrary.manager;

public class AdmobMediationAdManager {

	public static final String TAG = "AdmobMediation";
}
