package adapters;

import android.app.Dialog;
import android.view.View;

/** Click listener shared by several screens; the int picks the action. */
public final class DismissClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    /**
     * The constructor takes (target, type), the reverse of most sibling listeners.
     */
    public DismissClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 1:
                // Home's exit dialog, Cancel: close the dialog and stay.
                ((Dialog) this.target).dismiss();
                break;
            default:
                break;
        }
    }
}
