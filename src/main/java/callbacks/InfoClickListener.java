package callbacks;

import android.view.View;

/** Click listener shared by several screens; the int picks the action. */
public final class InfoClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public InfoClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            // Skip runs the same case as Got it, so the tour does not come back.
            case 4:
                // NewCreateInvoiceFragment tooltip, Skip: ends the tour.
                new DismissClickListener(2, this.target).onClick(view);
                break;
            default:
                break;
        }
    }
}
