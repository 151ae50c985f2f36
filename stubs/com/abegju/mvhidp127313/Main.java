// Stand-in for the Airpush ad SDK's Main (an ad network, not rebuilt): shows no ads and answers that none is there.
package com.abegju.mvhidp127313;

import android.app.Activity;

public class Main {

	public Main(Activity activity) {
	}

	public void startInterstitialAd(AdConfig.AdType type) {
		if (AdConfig.listener != null)
			AdConfig.listener.noAdListener();
	}

	public void start360BannerAd(Activity activity) {
	}
}
