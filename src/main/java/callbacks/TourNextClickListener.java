package callbacks;

import android.view.View;

/** Click listener shared by several screens; the int picks the action. */
public final class TourNextClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    /**
     * Argument order here is (target, type), the reverse of DismissClickListener's (type, target)
     * below.
     */
    public TourNextClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // Only type 4 acts; other types ignore the click.
        switch (this.type) {
            case 4:
                // NewCreateInvoiceFragment tooltip, Next: the editor has one hint, so the tour ends.
                new DismissClickListener(2, this.target).onClick(view);
                break;
            default:
                break;
        }
    }
}
