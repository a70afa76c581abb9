// Stand-in for the Google Analytics v2 SDK (not served by any registry here): holds pending hits
// and, on dispatch(), writes each to the log (tag "GAV2") and clears them.
package com.google.analytics.tracking.android;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class GAServiceManager {
	private static GAServiceManager instance;

	private final List<String> pendingHits = new ArrayList<String>();

	private GAServiceManager() {
	}

	public static GAServiceManager getInstance() {
		if (instance == null) {
			instance = new GAServiceManager();
		}
		return instance;
	}

	/** Hits leave only through dispatch(). */
	public void setDispatchPeriod(int seconds) {
	}

	public void dispatch() {
		for (String hit : pendingHits) {
			Log.i("GAV2", hit);
		}
		pendingHits.clear();
	}

	void addHit(String hit) {
		pendingHits.add(hit);
	}
}
