/*
 * Dialog button handler that dismisses the dialog without firing a cancel listener; the adapter
 * argument is not kept.
 */
package app.adapter;

import android.content.DialogInterface;

public class DismissDialogListener implements DialogInterface.OnClickListener {

    public DismissDialogListener(FileListAdapter adapter) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
