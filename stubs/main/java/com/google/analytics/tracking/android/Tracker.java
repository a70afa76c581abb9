// Stand-in for the Google Analytics v2 SDK (not served by any registry here): queues one-line hits
// with GAServiceManager.
package com.google.analytics.tracking.android;

public class Tracker {
	private final String trackingId;

	Tracker(String trackingId) {
		this.trackingId = trackingId;
	}

	public void setStartSession(boolean startSession) {
		if (startSession) {
			GAServiceManager.getInstance().addHit(trackingId + " session start");
		}
	}

	public void sendEvent(String category, String action, String label, Long value) {
		GAServiceManager.getInstance().addHit(trackingId + " event: category=" + category + ", action=" + action
				+ ", label=" + label + ", value=" + value);
	}
}
