package listeners;

import android.view.View;

import com.selmebex.makerpro.fragments.HomeFragment;

/** Click listener shared by several screens; the int picks the action. */
public final class BackClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public BackClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 2: {
                // HomeFragment itemCardView: the Items page.
                ((HomeFragment) this.target).getBinding().viewPager.setCurrentItem(3, false);
                break;
            }
            default:
                break;
        }
    }
}
