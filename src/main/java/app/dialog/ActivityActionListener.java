/*
 * Click handler that closes the font-style screen in one of two ways, chosen by the action code
 * given at construction.
 */
package app.dialog;

import android.view.View;

import com.selmebex.makerpro.Activity.FontStyleActivity;

public final class ActivityActionListener implements View.OnClickListener {
    public final int mAction;
    public final FontStyleActivity activity;

    public ActivityActionListener(FontStyleActivity activity, int action) {
        this.mAction = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Action 0 runs the activity's back handling; any other value finishes it directly.
        switch (mAction) {
            case 0:
                activity.onBackPressed();
                break;
            default:
                activity.finish();
                break;
        }
    }
}
