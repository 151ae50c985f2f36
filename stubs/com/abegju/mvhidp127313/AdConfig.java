// Stand-in for the Airpush ad SDK's AdConfig (an ad network, not rebuilt): keeps only the listener that Main answers.
package com.abegju.mvhidp127313;

public class AdConfig {

	public enum AdType { smartwall }

	static AdListener listener;

	public static void setAppId(int appId) {
	}

	public static void setApiKey(String apiKey) {
	}

	public static void setPlacementId(int placementId) {
	}

	public static void setCachingEnabled(boolean enabled) {
	}

	public static void setAdListener(AdListener adListener) {
		listener = adListener;
	}
}
