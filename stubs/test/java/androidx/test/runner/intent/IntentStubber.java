// Stand-in for androidx.test:monitor (published only as an Android archive, which no registry here serves):
// gives a canned result for an intent an activity starts.
package androidx.test.runner.intent;

import android.app.Instrumentation;
import android.content.Intent;

public interface IntentStubber {
	Instrumentation.ActivityResult getActivityResultForIntent(Intent intent);
}
