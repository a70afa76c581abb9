// Stand-in for androidx.test:monitor (published only as an Android archive, which no registry here serves):
// the intent monitor registered for the running test.
package androidx.test.runner.intent;

public final class IntentMonitorRegistry {
	private static volatile IntentMonitor monitor;

	private IntentMonitorRegistry() {
	}

	public static void registerInstance(IntentMonitor monitor) {
		IntentMonitorRegistry.monitor = monitor;
	}

	public static IntentMonitor getInstance() {
		IntentMonitor current = monitor;
		if (current == null) {
			throw new IllegalStateException("nothing has registered the intent monitor yet");
		}
		return current;
	}
}
