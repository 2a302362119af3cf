package infolisteners;

import android.view.View;

import com.selmebex.makerpro.fragments.get_info_fragments.BusinessInfoFragment;

import model.BusinessModel;
import templates.SaveClickListener;

/** Click listener of a stored business's form; the int picks the action. */
public final class UpdateBusinessClickListener implements View.OnClickListener {
    private final BusinessModel business;
    private final int type;
    private final Object target;

    /**
     * target must be what the type's case casts it to; type 0 needs a BusinessInfoFragment, or the
     * click throws ClassCastException.
     */
    public UpdateBusinessClickListener(BusinessModel business, int type, Object target) {
        this.business = business;
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0: {
                // BusinessInfoFragment updateCard: the form's fields and logo are written back to the business
                // under its id, and the form closes.
                BusinessInfoFragment fragment = (BusinessInfoFragment) this.target;
                // When fill returns false nothing is stored and the form stays open.
                if (SaveClickListener.fill(business, fragment)) {
                    fragment.getViewModel().businessInfoDao.insert(business);
                    fragment.navigateBack();
                }
                break;
            }
            default:
                // Any type other than 0 ignores the click.
                break;
        }
    }
}
