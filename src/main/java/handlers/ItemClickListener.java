package handlers;

import android.view.View;

import listeners.TemplateFilterClickListener;
import listeners.TemplateListClickListener;

/** Click listener shared by several screens; the int picks the action. */
public final class ItemClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public ItemClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 2:
                // HomeFragment tooltip, Got it: ends the first-run tour for good, as Skip does.
                new TemplateListClickListener(1, this.target).onClick(view);
                break;
            case 8:
                // TemplateListFragment tooltip, dismissButton: hides the tooltip for good, as confirmButton does.
                new TemplateFilterClickListener(this.target, 5).onClick(view);
                break;
            default:
                break;
        }
    }
}
