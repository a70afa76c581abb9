// Stand-in for androidx.test:monitor (published only as an Android archive, which no registry here serves):
// the intent stubber, if one was loaded; Robolectric asks isLoaded() before stubbing intents.
package androidx.test.runner.intent;

public final class IntentStubberRegistry {
	private static volatile IntentStubber stubber;

	private IntentStubberRegistry() {
	}

	public static void load(IntentStubber intentStubber) {
		if (intentStubber == null) {
			throw new NullPointerException("IntentStubber cannot be null!");
		}
		if (stubber != null) {
			throw new IllegalStateException("Intent stubber already registered! Multiple stubbers are not allowed.");
		}
		stubber = intentStubber;
	}

	public static boolean isLoaded() {
		return stubber != null;
	}

	public static IntentStubber getInstance() {
		IntentStubber current = stubber;
		if (current == null) {
			throw new IllegalStateException("No intent stubber loaded!");
		}
		return current;
	}

	public static void reset() {
		stubber = null;
	}
}
