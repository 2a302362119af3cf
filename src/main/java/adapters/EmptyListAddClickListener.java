package adapters;

import android.view.View;

import com.selmebex.makerpro.fragments.list_fragments.TaxListFragment;
import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.fragments.get_info_fragments.ClientInfoFragment;

/** Click listener shared by several screens; the int picks the action. */
public final class EmptyListAddClickListener implements View.OnClickListener {
    /**
     * The target is cast to the class its type expects, so the pair must match or a click throws
     * ClassCastException.
     */
    private final Object target;
    private final int type;

    public EmptyListAddClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 9:
                // TaxListFragment addFabempty: the dialog for a new tax.
                ((TaxListFragment) this.target).showTaxDialog(null);
                break;
            case 11:
                // ClientFragment addFabempty: a new client.
                ((BaseFragment) this.target).replaceFragment(new ClientInfoFragment(), true);
                break;
            // Any other type does nothing on click.
            default:
                break;
        }
    }
}
