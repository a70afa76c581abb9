// Stand-in for androidx.test:monitor (published only as an Android archive, which no registry here serves):
// receives the application's lifecycle changes; nothing in Robolectric listens for them.
package androidx.test.internal.runner.lifecycle;

import android.app.Application;

import androidx.test.runner.lifecycle.ApplicationLifecycleMonitor;
import androidx.test.runner.lifecycle.ApplicationStage;

public final class ApplicationLifecycleMonitorImpl implements ApplicationLifecycleMonitor {
	public ApplicationLifecycleMonitorImpl() {
	}

	/**
	 * Ignored; the real monitor notifies its callbacks.
	 */
	public void signalLifecycleChange(Application application, ApplicationStage stage) {
	}
}
