package androidx.datastore.preferences.protobuf;

/**
 * The app's ad "next" callback (an app class that R8 moved into this package): I() runs once the
 * ad step is over (the ad failed, timed out, was dismissed, or ads are off), to go on.
 */
public abstract class f_2 {
    public abstract void I();
}
