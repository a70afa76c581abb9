/*
 * Static helpers around the AdColony SDK for video-for-currency ads, keyed by zone id. init stores
 * the zone ids and configures the SDK on the view's handler thread. It also registers a listener
 * that passes successful rewards to adObserver. createAd must be called for a zone before
 * isAdReady, showAd or getRewardAmount do more than return false, do nothing or return 0.
 */
package com.valritor.crossword;

import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyV4VCAd;
import com.jirbo.adcolony.AdColonyV4VCListener;
import com.jirbo.adcolony.AdColonyV4VCReward;

import java.util.HashMap;

class AdColonyNut {
	private static String[] zones;
	static AdColonyNutObserver adObserver;
	
	private static HashMap<String, AdColonyV4VCAd> ads = new HashMap<String, AdColonyV4VCAd>();
	
	static void init(final String clientOptions, final String appId, final String[] zoneIds) {
		zones = zoneIds;
		// Configuration is posted and runs later, but zones is set at once, so getZoneId works
		// even before configure has run.
		MonkeyGame.view.getHandler().post(new Runnable() {
			@Override
			public void run() {
				AdColony.configure(MonkeyGame.activity, clientOptions, appId, zoneIds);
				AdColonyV4VCListener listener = new AdColonyV4VCListener() { 
					@Override 
					public void onAdColonyV4VCReward(AdColonyV4VCReward reward) { 
						// Failed rewards are dropped. The observer is read when the callback
						// fires, so rewards that arrive before setObserver is called are lost.
						if (reward.success() && adObserver != null) {
							adObserver.onAdReward(reward.name(), reward.amount());
						}
				   } 
				};
				AdColony.addV4VCListener(listener);
			}
		});
	}
	
	static void setObserver(AdColonyNutObserver observer) {
		adObserver = observer;
	}
	
	static void pause() {
		AdColony.pause();
	}
	
	static void resume() {
		AdColony.resume(MonkeyGame.activity);
	}
	
	static void createAd(String zoneId) {
		// Calling createAd again for the same zone replaces the earlier ad object.
		ads.put(zoneId, new AdColonyV4VCAd(zoneId));
	}
	
	static boolean isAdReady(String zoneId) {
		AdColonyV4VCAd ad = ads.get(zoneId);
		return ad == null ? false : ad.isReady(); 
	}
	
	static void showAd(String zoneId) {
		AdColonyV4VCAd ad = ads.get(zoneId);
		if (ad != null) {
			ad.show();
		}
	}
	
	static int getRewardAmount(String zoneId){
		AdColonyV4VCAd ad = ads.get(zoneId);
		return ad == null ? 0 : ad.getRewardAmount();
	}
	
	
	static String getZoneId(int zoneIndex) {
		// Returns an empty string when init has not run or the index is out of range; for example,
		// index 2 with two zones gives "".
		return zones == null ? "" : zoneIndex >= 0 && zoneIndex < zones.length ? zones[zoneIndex] : "";
	}
}
