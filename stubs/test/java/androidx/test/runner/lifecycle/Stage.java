// Stand-in for androidx.test:monitor (published only as an Android archive, which no registry here serves):
// the lifecycle stages an activity passes through.
package androidx.test.runner.lifecycle;

public enum Stage {
	PRE_ON_CREATE,
	CREATED,
	STARTED,
	RESUMED,
	PAUSED,
	STOPPED,
	RESTARTED,
	DESTROYED
}
