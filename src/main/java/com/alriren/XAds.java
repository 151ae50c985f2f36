/*
 * Names the ad preferences file, returns decrypt's text unchanged, and can open an address in a
 * viewing activity.
 */
package com.alriren;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** The app's ad helper. The app's strings stay hidden: decrypt hands its text back as given. */
public final class XAds {

	public static final String decryptKey = "";
	public static final String prefsFileName = "xads";

	public static String decrypt(String key, String text) {
		return text;
	}

	/**
	 * Acts only when open is true. An exception from starting the view activity is caught and
	 * dropped, so the caller gets no sign of failure.
	 */
	public static void requestAd(Activity activity, String address, boolean open) {
		if (open) {
			try {
				activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address)));
			} catch (Exception e) {
			}
		}
	}

	// calls to the maker's ad server, an ad service that is not rebuilt: plain stand-ins
	public static void ď(Activity activity) {
	}

	public static void ď(Activity activity, int unit) {
	}
}
