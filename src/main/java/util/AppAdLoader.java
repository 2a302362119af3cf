package util;

import android.app.Activity;
import android.view.View;

/** The banner loader under the name the terms, saved-PDF and PDF screens use. */
public class AppAdLoader extends AdLoader {
    public AppAdLoader(Activity activity) {
        super(activity);
    }

    /**
     * Same as loadBanner, under the name these screens call.
     */
    public void loadAd(View container, String placement) {
        loadBanner(container, placement);
    }
}
