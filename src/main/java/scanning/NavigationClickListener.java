package scanning;

import android.view.View;

import base.BaseActivity;

/** The crop screen's toolbar navigation: back, as the system Back does. */
public final class NavigationClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // Goes through the dispatcher, so any registered back callbacks run just as they do for
        // the system Back.
        BaseActivity.getInstance().getOnBackPressedDispatcher().onBackPressed();
    }
}
