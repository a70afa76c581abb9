// Stand-in for the AdColony SDK (not served by any registry here): configured zones always have a
// video ad ready (except while paused), and rewards go to the registered V4VC listeners.
package com.jirbo.adcolony;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AdColony {
	/** The reward the stand-in sets for all its zones, as the network's dashboard would. */
	static final String REWARD_NAME = "coins";
	static final int REWARD_AMOUNT = 25;

	private static final Set<String> zones = new HashSet<String>();
	private static final List<AdColonyV4VCListener> listeners = new ArrayList<AdColonyV4VCListener>();
	private static boolean paused;

	private AdColony() {
	}

	/** Starts the SDK afresh for an activity: its zones, running, and no listeners until it adds them. */
	public static void configure(Activity activity, String clientOptions, String appId, String... zoneIds) {
		zones.clear();
		listeners.clear();
		paused = false;
		if (zoneIds != null) {
			for (String zoneId : zoneIds) {
				zones.add(zoneId);
			}
		}
	}

	public static void addV4VCListener(AdColonyV4VCListener listener) {
		if (listener != null) {
			listeners.add(listener);
		}
	}

	public static void pause() {
		paused = true;
	}

	public static void resume(Activity activity) {
		paused = false;
	}

	static boolean isConfigured(String zoneId) {
		return zones.contains(zoneId);
	}

	static boolean isReady(String zoneId) {
		// Ready at once; the real SDK must first fetch a video.
		return !paused && zones.contains(zoneId);
	}

	static void reward(AdColonyV4VCReward reward) {
		for (AdColonyV4VCListener listener : listeners) {
			listener.onAdColonyV4VCReward(reward);
		}
	}
}
