/*
 * Manages a single interstitial ad. init creates it with a unit id, loadInterstitial requests
 * content, and the load listener clears isOldInterstitial. Showing the ad sets the flag, so
 * isInterstitialReady is false after a show until another load completes, even if the ad still
 * reports itself as loaded.
 */
package com.valritor.crossword;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

class GoogleAdsNut {
	private static InterstitialAd interstitial;
	private static boolean isOldInterstitial;

	/**
	 * Must run before the other methods, which use interstitial without a null check.
	 */
	static void init(String unitId) {
		interstitial = new InterstitialAd(MonkeyGame.activity);
		interstitial.setAdUnitId(unitId);
		
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				isOldInterstitial = false;
			}
		});
	}
	
	static void loadInterstitial() {
		final AdRequest adRequest = new AdRequest.Builder().build();
		
		interstitial.loadAd(adRequest);
	}
	
	static boolean isInterstitialReady() {
		return !isOldInterstitial && interstitial.isLoaded();
	}
	
	static void showInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
			isOldInterstitial = true;
		}
	}
}
