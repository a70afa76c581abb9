// Stand-in for androidx.test:monitor (published only as an Android archive, which no registry here serves):
// holds the Instrumentation and arguments that Robolectric registers for the running test.
package androidx.test.platform.app;

import android.app.Instrumentation;
import android.os.Bundle;

public final class InstrumentationRegistry {
	private static volatile Instrumentation instrumentation;
	private static volatile Bundle arguments;

	private InstrumentationRegistry() {
	}

	public static void registerInstance(Instrumentation instrumentation, Bundle arguments) {
		InstrumentationRegistry.instrumentation = instrumentation;
		InstrumentationRegistry.arguments = arguments == null ? null : new Bundle(arguments);
	}

	public static Instrumentation getInstrumentation() {
		Instrumentation current = instrumentation;
		if (current == null) {
			throw new IllegalStateException("nothing has registered the instrumentation yet");
		}
		return current;
	}

	public static Bundle getArguments() {
		Bundle current = arguments;
		if (current == null) {
			throw new IllegalStateException("nothing has registered the instrumentation arguments yet");
		}
		return new Bundle(current);
	}
}
