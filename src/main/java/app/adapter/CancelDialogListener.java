/*
 * Dialog button handler that cancels the dialog, which also fires any cancel listener set on it;
 * the adapter argument is not kept.
 */
package app.adapter;

import android.content.DialogInterface;

public class CancelDialogListener implements DialogInterface.OnClickListener {

    public CancelDialogListener(FileListAdapter adapter) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
