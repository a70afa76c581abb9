// Stand-in for androidx.test:monitor (published only as an Android archive, which no registry here serves):
// receives each intent an activity starts; nothing in Robolectric listens for them.
package androidx.test.internal.runner.intent;

import android.content.Intent;

import androidx.test.runner.intent.IntentMonitor;

public final class IntentMonitorImpl implements IntentMonitor {
	public IntentMonitorImpl() {
	}

	/**
	 * Does nothing; the real monitor notifies its intent callbacks.
	 */
	public void signalIntent(Intent intent) {
	}
}
