package actions;

import android.view.View;

import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.fragments.get_info_fragments.ClientInfoFragment;

/** Click listener shared by several screens; the int picks the action. */
public final class AddClickListener implements View.OnClickListener {
    /**
     * The constructor takes (target, type), the reverse of most sibling listeners.
     */
    private final Object target;
    private final int type;

    public AddClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 9:
                // ClientFragment addFab: a new client.
                ((BaseFragment) this.target).replaceFragment(new ClientInfoFragment(), true);
                break;
            default:
                break;
        }
    }
}
