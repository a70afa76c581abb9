// Stand-in for androidx.test:monitor (published only as an Android archive, which no registry here serves):
// the lifecycle stages of the application.
package androidx.test.runner.lifecycle;

public enum ApplicationStage {
	PRE_ON_CREATE,
	CREATED
}
