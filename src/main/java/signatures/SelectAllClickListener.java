package signatures;

import android.view.View;

/** SignaturesPopupDialog button_select_all: it captures nothing and does nothing (the button is hidden). */
public final class SelectAllClickListener implements View.OnClickListener {
    /**
     * Holds no state, so one instance can serve any number of buttons.
     */
    @Override
    public void onClick(View view) {
    }
}
