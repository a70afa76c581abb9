// Stand-in for the Google Analytics v2 SDK (not served by any registry here): holds pending hits
// and, on dispatch(), writes each to the log (tag "GAV2") and clears them.
package com.google.analytics.tracking.android;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class GAServiceManager {
	private static GAServiceManager instance;

	private final List<String> pendingHits = new ArrayList<String>();
	/** Trackers whose session-start flag no hit has taken yet. */
	private final Set<Tracker> pendingSessionStarts = new LinkedHashSet<Tracker>();
	private int dispatchPeriod;

	private GAServiceManager() {
	}

	public static synchronized GAServiceManager getInstance() {
		if (instance == null) {
			instance = new GAServiceManager();
		}
		return instance;
	}

	public synchronized void setDispatchPeriod(int seconds) {
		// Kept for the caller; hits leave only through dispatch().
		dispatchPeriod = seconds;
	}

	public void dispatch() {
		List<String> hits;
		synchronized (this) {
			for (Tracker tracker : pendingSessionStarts) {
				pendingHits.add(tracker.takeSessionStart());
			}
			pendingSessionStarts.clear();
			hits = new ArrayList<String>(pendingHits);
			pendingHits.clear();
		}
		for (String hit : hits) {
			Log.i("GAV2", hit);
		}
	}

	synchronized void addHit(String hit) {
		pendingHits.add(hit);
	}

	synchronized void setSessionStartPending(Tracker tracker, boolean pending) {
		if (pending) {
			pendingSessionStarts.add(tracker);
		} else {
			pendingSessionStarts.remove(tracker);
		}
	}
}
