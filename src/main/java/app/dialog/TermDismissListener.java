/*
 * Dismisses its stored dialog whenever the attached view is clicked; the activity parameter is
 * ignored.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import com.selmebex.makerpro.Activity.TermandCoditionActivity;

public class TermDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public TermDismissListener(TermandCoditionActivity termsActivity, Dialog dialog) {
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
