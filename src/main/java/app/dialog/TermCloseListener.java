/*
 * Click handler that closes the dialog passed in, holding only that dialog and not the terms
 * activity.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import com.selmebex.makerpro.Activity.TermandCoditionActivity;

public class TermCloseListener implements View.OnClickListener {
    public final Dialog dialog;

    public TermCloseListener(TermandCoditionActivity termsActivity, Dialog dialog) {
     this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
