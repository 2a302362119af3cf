package ads;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/** Ad set-up of the application: the screens over which no app-open ad is shown. */
public final class AdConfig {
    public final Application application;
    /**
     * Starts empty; callers add the screen classes to leave out.
     */
    public final List<Class<?>> excludedClasses = new ArrayList<>();

    public AdConfig(Application application) {
        this.application = application;
    }
}
