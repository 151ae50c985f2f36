// Stand-in for the Airpush ad SDK's AdListener (an ad network, not rebuilt).
package com.abegju.mvhidp127313;

public interface AdListener {
	void onAdCached(AdConfig.AdType type);
	void onAdError(String message);
	void onIntegrationError(String message);
	void onAdClosed();
	void onAdShowing();
	void noAdListener();
	void onAdExpandedListner();
	void onAdLoadedListener();
	void onAdLoadingListener();
	void onCloseListener();
	void onAdClickedListener();
}
