package utils;

import android.content.Context;

/** Home creates one with the application context; nothing in the app calls it beyond that. */
public final class AdHelper {
    /**
     * The context is not kept, and making an instance has no effect.
     */
    public AdHelper(Context context) {
    }
}
