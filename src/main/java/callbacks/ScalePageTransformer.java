package callbacks;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/** The template carousel's pages: the page in the middle full height, its neighbours smaller. */
public final class ScalePageTransformer implements ViewPager2.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        // Only the height changes: position 0 gives scale 1.0, 0.5 gives 0.925, and 1 or more on
        // either side gives 0.85.
        page.setScaleY(0.85f + (1 - Math.min(1f, Math.abs(position))) * 0.15f);
    }
}
