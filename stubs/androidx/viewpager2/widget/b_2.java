// Thin hand-on for minified androidx.viewpager2.widget.b_2: CompositePageTransformer (final, so held, not
// extended). Each transformer added to its list field a is handed on to addTransformer.
package androidx.viewpager2.widget;

import android.view.View;

import java.util.ArrayList;

public class b_2 implements ViewPager2.PageTransformer {
    private final CompositePageTransformer composite = new CompositePageTransformer();
    public final ArrayList<ViewPager2.PageTransformer> a = new ArrayList<ViewPager2.PageTransformer>() {
        @Override
        public boolean add(ViewPager2.PageTransformer transformer) {
            composite.addTransformer(transformer);
            return super.add(transformer);
        }
    };

    @Override
    public void transformPage(View page, float position) {
        composite.transformPage(page, position);
    }
}
