package listeners;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.selmebex.makerpro.fragments.HomeFragment;

/** Click listener shared by several screens; the int picks the action. */
public final class HomeTourBackClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public HomeTourBackClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 1: {
                // HomeFragment tooltip, Back: show the previous page (from the first, the last).
                ViewPager2 pager = ((HomeFragment) this.target).getBinding().viewPager;
                // Steps back one of the 5 pages. Adding 4 before taking mod 5 avoids a negative
                // index, e.g. 0 gives 4 and 3 gives 2.
                pager.setCurrentItem((pager.getCurrentItem() + 4) % 5, false);
                break;
            }
            default:
                break;
        }
    }
}
