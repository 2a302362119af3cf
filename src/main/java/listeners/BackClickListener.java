package listeners;

import android.view.View;

import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.fragments.HomeFragment;

/** Click listener shared by several screens; the int picks the action. */
public final class BackClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public BackClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    public BackClickListener(int type, Object target) {
        this(target, type);
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 2: {
                // HomeFragment itemCardView: the Items page.
                ((HomeFragment) this.target).getBinding().viewPager.setCurrentItem(3, false);
                break;
            }
            case 11:
                // TaxListFragment backBtn: back to the editor.
                ((BaseFragment) this.target).navigateBack();
                break;
            default:
                break;
        }
    }
}
