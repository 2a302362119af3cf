package handlers;

import android.view.View;

import com.selmebex.makerpro.BaseFragment;

import listeners.AddInvoiceClickListener;
import models.DocumentType;

/** Click listener shared by several screens; the int picks the action. */
public final class AddFabClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    /**
     * Arguments are (type, target). Only type 10 acts, and the target must be a BaseFragment.
     */
    public AddFabClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 10:
                // EstimateFragment addFab: the editor, for a new estimate.
                AddInvoiceClickListener.newDocument((BaseFragment) this.target, DocumentType.ESTIMATE);
                break;
            default:
                // Any other type does nothing.
                break;
        }
    }
}
