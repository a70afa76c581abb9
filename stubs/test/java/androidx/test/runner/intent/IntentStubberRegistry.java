// Stand-in for androidx.test:monitor (published only as an Android archive, which no registry here
// serves): nothing here loads an intent stubber, so Robolectric's isLoaded() check finds none.
package androidx.test.runner.intent;

public final class IntentStubberRegistry {
	private IntentStubberRegistry() {
	}

	public static boolean isLoaded() {
		return false;
	}

	public static IntentStubber getInstance() {
		throw new IllegalStateException("no intent stubber is loaded");
	}
}
