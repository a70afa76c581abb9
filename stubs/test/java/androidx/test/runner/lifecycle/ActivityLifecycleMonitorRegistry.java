// Stand-in for androidx.test:monitor (published only as an Android archive, which no registry here serves):
// the activity lifecycle monitor registered for the running test.
package androidx.test.runner.lifecycle;

public final class ActivityLifecycleMonitorRegistry {
	private static volatile ActivityLifecycleMonitor monitor;

	private ActivityLifecycleMonitorRegistry() {
	}

	public static void registerInstance(ActivityLifecycleMonitor monitor) {
		ActivityLifecycleMonitorRegistry.monitor = monitor;
	}

	public static ActivityLifecycleMonitor getInstance() {
		ActivityLifecycleMonitor current = monitor;
		if (current == null) {
			throw new IllegalStateException("nothing has registered the lifecycle monitor yet");
		}
		return current;
	}
}
