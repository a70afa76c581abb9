// Stand-in for androidx.test:monitor (published only as an Android archive, which no registry here serves):
// the queries and callbacks Robolectric uses on the activity lifecycle monitor.
package androidx.test.runner.lifecycle;

import android.app.Activity;

import java.util.Collection;

public interface ActivityLifecycleMonitor {
	void addLifecycleCallback(ActivityLifecycleCallback callback);

	void removeLifecycleCallback(ActivityLifecycleCallback callback);

	Stage getLifecycleStageOf(Activity activity);

	Collection<Activity> getActivitiesInStage(Stage stage);
}
