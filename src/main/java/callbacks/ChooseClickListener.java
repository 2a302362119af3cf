package callbacks;

import android.view.View;

import com.selmebex.makerpro.fragments.NewCreateInvoiceFragment;

/** Click listener shared by several screens; the int picks the action. */
public final class ChooseClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public ChooseClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            // Case 3 is the only action here; any other type does nothing. The fragment is both
            // the receiver and the argument, as on the settings language card.
            case 3: {
                // NewCreateInvoiceFragment languageCard: the language screen.
                NewCreateInvoiceFragment fragment = (NewCreateInvoiceFragment) this.target;
                fragment.openChooseLanguage(fragment);
                break;
            }
            default:
                break;
        }
    }
}
