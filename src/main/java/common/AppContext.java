package common;

import android.content.Context;

/** The application context, set when the application starts. */
public final class AppContext {
    /**
     * Null until the application sets it.
     */
    public static Context applicationContext;

    private AppContext() {
    }
}
