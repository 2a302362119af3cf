package listeners;

import android.view.View;

import com.selmebex.makerpro.fragments.list_fragments.TaxListFragment;

/** Click listener shared by several screens; the int picks the action. */
public final class AddFabClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public AddFabClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // Only type 7 acts, and its target must be a TaxListFragment.
        switch (this.type) {
            case 7:
                // TaxListFragment addFab: the dialog for a new tax.
                ((TaxListFragment) this.target).showTaxDialog(null);
                break;
            default:
                break;
        }
    }
}
