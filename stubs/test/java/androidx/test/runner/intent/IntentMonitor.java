// Stand-in for androidx.test:monitor (published only as an Android archive, which no registry here serves):
// the monitor of started intents; Robolectric only registers one.
package androidx.test.runner.intent;

public interface IntentMonitor {
}
