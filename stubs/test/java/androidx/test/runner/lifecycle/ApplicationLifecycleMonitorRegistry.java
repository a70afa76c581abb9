// Stand-in for androidx.test:monitor (published only as an Android archive, which no registry here serves):
// the application lifecycle monitor registered for the running test.
package androidx.test.runner.lifecycle;

public final class ApplicationLifecycleMonitorRegistry {
	private static volatile ApplicationLifecycleMonitor monitor;

	private ApplicationLifecycleMonitorRegistry() {
	}

	public static void registerInstance(ApplicationLifecycleMonitor monitor) {
		ApplicationLifecycleMonitorRegistry.monitor = monitor;
	}

	public static ApplicationLifecycleMonitor getInstance() {
		ApplicationLifecycleMonitor current = monitor;
		if (current == null) {
			throw new IllegalStateException("nothing has registered the application lifecycle monitor yet");
		}
		return current;
	}
}
