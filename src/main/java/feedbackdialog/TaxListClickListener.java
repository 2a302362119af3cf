package feedbackdialog;

import android.view.View;

import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.fragments.list_fragments.TaxListFragment;

/** Click listener shared by several screens; the int picks the action. */
public final class TaxListClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public TaxListClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 1:
                // InvoiceSettingFragment taxCard: the saved taxes.
                ((BaseFragment) this.target).replaceFragment(new TaxListFragment(), true);
                break;
            // Any other type does nothing.
            default:
                break;
        }
    }
}
