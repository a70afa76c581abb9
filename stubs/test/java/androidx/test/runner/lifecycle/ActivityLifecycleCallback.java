// Stand-in for androidx.test:monitor (published only as an Android archive, which no registry here serves):
// told of each activity lifecycle change (Robolectric's FragmentController registers one).
package androidx.test.runner.lifecycle;

import android.app.Activity;

public interface ActivityLifecycleCallback {
	void onActivityLifecycleChanged(Activity activity, Stage stage);
}
