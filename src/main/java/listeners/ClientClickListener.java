package listeners;

import android.view.View;

import com.selmebex.makerpro.fragments.HomeFragment;

/** Click listener shared by several screens; the int picks the action. */
public final class ClientClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public ClientClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // Only type 0 acts; any other type does nothing. For type 0 the target must be a
        // HomeFragment, or the cast throws.
        switch (this.type) {
            case 0: {
                // HomeFragment clientCardView: the Clients page.
                ((HomeFragment) this.target).getBinding().viewPager.setCurrentItem(2, false);
                break;
            }
            default:
                break;
        }
    }
}
