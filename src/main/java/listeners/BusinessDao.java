package listeners;

import android.view.View;

import com.selmebex.makerpro.BaseFragment;

/** Click listener shared by several screens (not a DAO); the int picks the action. */
public final class BusinessDao implements View.OnClickListener {
    private final Object target;
    private final int type;

    public BusinessDao(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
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
