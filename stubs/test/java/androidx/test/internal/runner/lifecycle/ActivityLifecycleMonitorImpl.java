// Stand-in for androidx.test:monitor (published only as an Android archive, which no registry here serves):
// records each activity's current lifecycle stage and tells registered callbacks of changes.
package androidx.test.internal.runner.lifecycle;

import android.app.Activity;

import androidx.test.runner.lifecycle.ActivityLifecycleCallback;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitor;
import androidx.test.runner.lifecycle.Stage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ActivityLifecycleMonitorImpl implements ActivityLifecycleMonitor {
	/** Weak keys, so activities from finished tests are not kept alive. */
	private final Map<Activity, Stage> stages = new WeakHashMap<Activity, Stage>();
	/**
	 * Callbacks are held strongly until removed, unlike androidx.test, which holds them through
	 * weak references.
	 */
	private final List<ActivityLifecycleCallback> callbacks = new CopyOnWriteArrayList<ActivityLifecycleCallback>();

	public ActivityLifecycleMonitorImpl() {
	}

	@Override
	public void addLifecycleCallback(ActivityLifecycleCallback callback) {
		if (callback != null && !callbacks.contains(callback)) {
			callbacks.add(callback);
		}
	}

	@Override
	public void removeLifecycleCallback(ActivityLifecycleCallback callback) {
		callbacks.remove(callback);
	}

	@Override
	public Stage getLifecycleStageOf(Activity activity) {
		// Unlike androidx.test, this stub never checks that the caller is on the main thread.
		Stage stage;
		synchronized (stages) {
			stage = stages.get(activity);
		}
		if (stage == null) {
			throw new IllegalArgumentException("Unknown activity: " + activity);
		}
		return stage;
	}

	@Override
	public Collection<Activity> getActivitiesInStage(Stage stage) {
		List<Activity> result = new ArrayList<Activity>();
		synchronized (stages) {
			for (Map.Entry<Activity, Stage> entry : stages.entrySet()) {
				if (entry.getValue() == stage && entry.getKey() != null) {
					result.add(entry.getKey());
				}
			}
		}
		return result;
	}

	public void signalLifecycleChange(Stage stage, Activity activity) {
		synchronized (stages) {
			stages.put(activity, stage);
		}
		for (ActivityLifecycleCallback callback : callbacks) {
			callback.onActivityLifecycleChanged(activity, stage);
		}
	}
}
