// Stand-in for the Google Analytics v2 SDK (not served by any registry here): builds one-line event
// hits and queues them with GAServiceManager; a session-start flag marks the next hit.
package com.google.analytics.tracking.android;

public class Tracker {
	private final String trackingId;
	private boolean startSession;

	Tracker(String trackingId) {
		this.trackingId = trackingId;
	}

	public void setStartSession(boolean startSession) {
		GAServiceManager manager = GAServiceManager.getInstance();
		synchronized (manager) {
			this.startSession = startSession;
			manager.setSessionStartPending(this, startSession);
		}
	}

	public void sendEvent(String category, String action, String label, Long value) {
		GAServiceManager manager = GAServiceManager.getInstance();
		synchronized (manager) {
			String hit = trackingId + " event: category=" + category + ", action=" + action
					+ ", label=" + label + ", value=" + value;
			if (startSession) {
				hit += ", session start";
				startSession = false;
				manager.setSessionStartPending(this, false);
			}
			manager.addHit(hit);
		}
	}

	/** Called by GAServiceManager at dispatch when no hit has taken the session-start flag. */
	String takeSessionStart() {
		startSession = false;
		return trackingId + " session start";
	}
}
