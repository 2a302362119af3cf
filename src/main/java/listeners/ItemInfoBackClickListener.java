package listeners;

import android.view.View;

import com.selmebex.makerpro.BaseFragment;

/** Click listener shared by several screens; the int picks the action. */
public final class ItemInfoBackClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public ItemInfoBackClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // Only type 3 acts; the target must be a BaseFragment.
        switch (this.type) {
            case 3:
                // ItemInfoFragment backBtn: close the form.
                ((BaseFragment) this.target).navigateBack();
                break;
            default:
                break;
        }
    }
}
