/*
 * Static wrappers around Google Analytics. A tracker is fetched by id on every call, so
 * startSession and sendEvent need nothing set up beyond MonkeyGame.activity. The dispatch settings
 * act on the shared service manager, not on a tracker.
 */
package com.valritor.crossword;

import com.google.analytics.tracking.android.GAServiceManager;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Tracker;

class GA2Nut {
	static void startSession(String trackerId) {
		GoogleAnalytics googleAnalytics = GoogleAnalytics.getInstance(MonkeyGame.activity);
		Tracker tracker = googleAnalytics.getTracker(trackerId);
		
        tracker.setStartSession(true);
	}
	
	static void sendEvent(String trackerId, String category, String action, String label, int value) {
		GoogleAnalytics googleAnalytics = GoogleAnalytics.getInstance(MonkeyGame.activity);
		Tracker tracker = googleAnalytics.getTracker(trackerId);
		
		// The int value widens to the long the tracker expects.
		tracker.sendEvent(category, action, label, (long)value);
	}
	
	static void setDispatchPeriod(int seconds){
		GAServiceManager.getInstance().setDispatchPeriod(seconds);
	}
	
	static void dispatch(){
		GAServiceManager.getInstance().dispatch();
	}
}
