package listeners;

import android.view.View;

import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.fragments.get_info_fragments.ItemInfoFragment;

/** Click listener shared by several screens; the int picks the action. */
public final class SaveClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public SaveClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 11:
                // ItemFragment addFabempty: a new item.
                ((BaseFragment) this.target).replaceFragment(new ItemInfoFragment(), true);
                break;
            default:
                break;
        }
    }
}
