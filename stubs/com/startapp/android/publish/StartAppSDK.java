// Stand-in for the StartApp ad SDK (an ad network, not rebuilt).
package com.startapp.android.publish;

import android.app.Activity;

public class StartAppSDK {

	public static void init(Activity activity, String devId, String appId, boolean returnAds) {
	}
}
