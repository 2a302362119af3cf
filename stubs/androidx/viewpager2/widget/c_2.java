// Thin hand-on for minified androidx.viewpager2.widget.c_2: MarginPageTransformer (final, so held, not
// extended), whose margin (px) the minified build folded into its no-argument constructor.
package androidx.viewpager2.widget;

import android.view.View;

public class c_2 implements ViewPager2.PageTransformer {
    private final MarginPageTransformer margin = new MarginPageTransformer(40);

    @Override
    public void transformPage(View page, float position) {
        margin.transformPage(page, position);
    }
}
