// Stand-in for androidx.test:monitor (published only as an Android archive, which no registry here serves):
// the application lifecycle monitor; Robolectric only registers one.
package androidx.test.runner.lifecycle;

public interface ApplicationLifecycleMonitor {
}
