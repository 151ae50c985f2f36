// Stand-in for the StartApp ad SDK's StartAppAd (an ad network, not rebuilt): never ready, every load fails.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {

	private final Context context;

	public StartAppAd(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}

	public boolean isReady() {
		return false;
	}

	public void loadAd(AdEventListener listener) {
		listener.onFailedToReceiveAd(null);
	}

	public void loadAd() {
	}

	public void showAd() {
	}
}
