package listeners;

import android.view.View;
import android.widget.RadioGroup;

import com.selmebex.makerpro.fragments.tabs.EstimateFragment;
import com.selmebex.makerpro.fragments.tabs.InvoiceFragment;

/** Click listener shared by several screens; the int picks the action. Made with either argument order. */
public final class FilterClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public FilterClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    /**
     * Does the same as the other constructor, so callers may pass the two arguments in either
     * order.
     */
    public FilterClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 7: {
                // EstimateFragment filterBtn: show or hide the status radio row.
                RadioGroup radioGroup = ((EstimateFragment) this.target).getBinding().radioGroup;
                // GONE rather than INVISIBLE, so the hidden row takes no space.
                radioGroup.setVisibility(radioGroup.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            }
            case 13: {
                // InvoiceFragment filterBtn: choose the status to list, as the drop-down does.
                DropDownClickListener.showInvoiceStatusMenu((InvoiceFragment) this.target, view);
                break;
            }
            default:
                break;
        }
    }
}
