package listeners;

import android.view.View;

import com.selmebex.makerpro.fragments.get_info_fragments.ItemInfoFragment;
import com.selmebex.makerpro.fragments.list_fragments.ItemsListFragment;

/** Click listener shared by several screens; the int picks the action. */
public final class ItemsClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public ItemsClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // Only type 7 acts. Each click builds a new ItemInfoFragment.
        switch (this.type) {
            case 7:
                // ItemsListFragment addFab: a new item.
                ((ItemsListFragment) this.target).replaceFragment(new ItemInfoFragment(), true);
                break;
            default:
                break;
        }
    }
}
