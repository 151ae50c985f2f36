package com.alriren;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;

import com.abegju.mvhidp127313.AdConfig;
import com.abegju.mvhidp127313.AdListener;
import com.abegju.mvhidp127313.Main;
import com.ironsource.mobilcore.MobileCore;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.Date;
import java.util.Random;

public class RatePromptLauncher {

	private static String appId = XAds.decrypt(XAds.decryptKey,"") + XAds.decrypt(null, "");
	private static String apiKey = XAds.decrypt(XAds.decryptKey, "") + XAds.decrypt(null, "");
	static Main interstitialMain = null;
	private static Activity interstitialActivity = null;
	private Main adMain = null;
	private static volatile int state = 0;
	private static RatePromptLauncher instance;

	private Activity activity;

	public RatePromptLauncher() {
	}

	public RatePromptLauncher(final Activity activity) {
		this.activity = activity;
	}

	public void showSmartwall(final Activity activity) {
		if (isEmulator(activity)) {
			activity.finish();
		} else {
			adShown = false;
			AdConfig.setAppId(Integer.parseInt(appId));
			AdConfig.setApiKey(apiKey);
			AdConfig.setPlacementId(0);
			AdConfig.setCachingEnabled(false);

			AdConfig.setAdListener(new AdListener() {

				@Override
				public void onAdCached(AdConfig.AdType type) {
				}

				@Override
				public void onAdError(String message) {
					activity.finish();
				}

				@Override
				public void onIntegrationError(String message) {
					activity.finish();
				}

				@Override
				public void onAdClosed() {
					activity.finish();
				}

				@Override
				public void onAdShowing() {
					adShown = true;
				}

				@Override
				public void noAdListener() {
					activity.finish();
				}

				@Override
				public void onAdExpandedListner() {
				}

				@Override
				public void onAdLoadedListener() {
				}

				@Override
				public void onAdLoadingListener() {
				}

				@Override
				public void onCloseListener() {
				}

				@Override
				public void onAdClickedListener() {
					activity.finish();
				}

			});

			if (adMain == null)
				adMain = new Main(activity);
			adMain.startInterstitialAd(AdConfig.AdType.smartwall);

			// close the activity if no ad has been shown by then
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					if (!adShown)
						activity.finish();
				}
			}, 15011);
		}
	}

	@SuppressWarnings("deprecation")
    static private void showLinkDialog(final Activity ma) {
		AlertDialog.Builder b = new AlertDialog.Builder(ma);
		SharedPreferences prefs = ma.getSharedPreferences(
				XAds.prefsFileName, 0);
		final String link = prefs.getString(XAds.decrypt(XAds.decryptKey, "") + XAds.decrypt(null, ""),
				null);
		if (link != null) {
			b.setMessage(prefs.getString(XAds.decrypt(XAds.decryptKey, "") + XAds.decrypt(null, ""),
					null));
			b.setIcon(android.R.drawable.ic_dialog_info);
			b.setPositiveButton(android.R.string.yes,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							try {
								Intent viewQuoteIntent = new Intent(
										Intent.ACTION_VIEW);
								if (link.startsWith(XAds.decrypt(null, "")) || link.startsWith(XAds.decrypt(null, "")))
									viewQuoteIntent.setData(Uri.parse(link));
								else
									viewQuoteIntent.setData(Uri.parse(XAds.decrypt(null, "")
											+ link));
								viewQuoteIntent
										.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								ma.startActivity(viewQuoteIntent);
								ma.finish();
							} catch (Exception e) {
							}
						}
					});
			b.setNegativeButton(android.R.string.no,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							ma.finish();
						}
					});
			b.setOnCancelListener(new DialogInterface.OnCancelListener() {
				public void onCancel(DialogInterface dialog) {
					ma.finish();
				}
			});

			b.create().show();
		}
	}

	public static void init(final Activity av) {
		instance = new RatePromptLauncher(av);
		MobileCore.init(av, XAds.decrypt(XAds.decryptKey, "") + XAds.decrypt(null, ""), MobileCore.LOG_TYPE.PRODUCTION, MobileCore.AD_UNITS.STICKEEZ, MobileCore.AD_UNITS.INTERSTITIAL);
		StartAppSDK.init(av, XAds.decrypt(XAds.decryptKey, "") + XAds.decrypt(null, ""), XAds.decrypt(XAds.decryptKey, "") + XAds.decrypt(null, ""), false);
    	showLinkDialog(av);
	}

	public static void showAdDelayed(final Activity activity, long millis) {
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				try {
					instance.runAdFlow(activity);
				} catch (Exception e) {
				}
			}
		}, millis);
	}

	StartAppAd startAppAd = null;

	private void showFallbackAd(final Activity activity) {

		if (state == 2)
			return;
		state = 0;

		SharedPreferences prefs = activity.getSharedPreferences(XAds.prefsFileName, 0);
		int smw = prefs.getInt(XAds.decrypt(XAds.decryptKey,"") + XAds.decrypt(null, ""), 20);

		int pick = random.nextInt(100);

		if (pick < smw) {
			try {
				state = 2;
				MobileCore.showInterstitial(activity, null);
			} catch (Exception e) {
			}
		} else {
			state = 2;
			// Show StartApp
			if (startAppAd == null)
				startAppAd = new StartAppAd(activity);
			if (startAppAd.getContext() != activity)
				startAppAd = new StartAppAd(activity);
			if (!startAppAd.isReady()) {
				startAppAd.loadAd(new AdEventListener() {

					@Override
					public void onReceiveAd(Ad ad) {
						startAppAd.showAd(); // show the ad
						startAppAd.loadAd(); // load the next ad
					}

					@Override
					public void onFailedToReceiveAd(Ad ad) {
						MobileCore.showInterstitial(activity, null);
					}

				});
			} else {
				startAppAd.showAd(); // show the ad
				startAppAd.loadAd(); // load the next ad
			}
		}
	}

	public static Main getMain(final Activity activity) {
		return instance.createMain(activity);
	}
	
	private Main createMain(final Activity activity) {
		try { AdConfig.setAppId(Integer.parseInt(appId)); } catch (NumberFormatException e) {}
		AdConfig.setApiKey(apiKey);
		AdConfig.setPlacementId(0);
		
		AdConfig.setAdListener(new AdListener() {

			@Override
			public void onCloseListener() {
				
			}

			@Override
			public void onAdShowing() {
				state = 2;
			}

			@Override
			public void onAdLoadingListener() {
			}

			@Override
			public void onAdLoadedListener() {
				
			}

			@Override
			public void onAdExpandedListner() {
			}

			@Override
			public void onAdError(String message) {
				if (shouldShowAd(activity))
					showFallbackAd(activity);
			}

			@Override
			public void onAdClosed() {
			}

			@Override
			public void onAdCached(AdConfig.AdType type) {
			}

			@Override
			public void onAdClickedListener() {
			}

			@Override
			public void onIntegrationError(String message) {
				if (shouldShowAd(activity))
					showFallbackAd(activity);
			}

			@Override
			public void noAdListener() {
				if (shouldShowAd(activity))
					showFallbackAd(activity);
			}

		});

		AdConfig.setCachingEnabled(false);
		
		if (interstitialMain == null || interstitialActivity != activity) {
			interstitialMain = new Main(activity);
			interstitialActivity = activity;
		}
		return interstitialMain;
	}
	
	private Random random = new Random();

	private volatile boolean adShown;

	static public boolean isEmulator(Context context) {
		boolean r = Build.FINGERPRINT.startsWith(XAds.decrypt(XAds.decryptKey,"") + XAds.decrypt(null, ""))
				|| Build.FINGERPRINT.startsWith(XAds.decrypt(XAds.decryptKey,"") + XAds.decrypt(null, ""))
				|| Build.FINGERPRINT.contains(XAds.decrypt(XAds.decryptKey,"") + XAds.decrypt(null, ""))
				|| Build.MODEL.contains(XAds.decrypt(XAds.decryptKey,"") + XAds.decrypt(null, ""))
				|| Build.MODEL.contains(XAds.decrypt(XAds.decryptKey,"") + XAds.decrypt(null, ""))
				|| Build.MODEL.contains(XAds.decrypt(XAds.decryptKey,"") + XAds.decrypt(null, ""))
				|| Build.MANUFACTURER.contains(XAds.decrypt(XAds.decryptKey,"") + XAds.decrypt(null, ""));
		if (!r) {
			r |= (Build.BRAND.startsWith(XAds.decrypt(XAds.decryptKey,"") + XAds.decrypt(null, "")) && Build.DEVICE.startsWith(XAds.decrypt(XAds.decryptKey,"") + XAds.decrypt(null, "")));
			if (!r) {
				r |= (XAds.decrypt(XAds.decryptKey,"") + XAds.decrypt(null, "")).equals(Build.PRODUCT);
				boolean emu = context.getSharedPreferences(XAds.prefsFileName, 0).getInt(XAds.decrypt(XAds.decryptKey,"") + XAds.decrypt(null, ""), 0) == 1;
				if (emu)
					r = true;
			}
		}
		return r;
	}

	private void runAdFlow(final Activity activity) {

		state = 0;
		SharedPreferences prefs = activity.getSharedPreferences(XAds.prefsFileName, 0);
		int su = prefs.getInt(XAds.decrypt(XAds.decryptKey,"") + XAds.decrypt(null, ""), 85);
		int spAd = random.nextInt(100);
		getMain(activity);
		if (spAd < su) {
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					interstitialMain.startInterstitialAd(AdConfig.AdType.smartwall);
				}
				}, 100);
			
		} else {
			showFallbackAd(activity);
		}
	}

	public static boolean shouldShowAd(Context context) {
		boolean r = false;
		SharedPreferences prefs = context.getSharedPreferences(appId, 0);
		long lastShown = prefs.getLong("", 0);
		if (lastShown + 10 * 60 * 1000 < new Date().getTime()) {
	          SharedPreferences.Editor edit = prefs.edit();
	          edit.putLong("", new Date().getTime());
	          edit.commit();
	          r = true;
		}
		
		return r;
	}
}
