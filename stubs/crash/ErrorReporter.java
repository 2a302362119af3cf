// Thin class for the minified name crash.ErrorReporter: FirebaseCrashlytics (a stand-in here).
package crash;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class ErrorReporter {
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }
}
