/*
 * Handles OK in the status dialog: it reads the checked position from the dialog's list and passes
 * it, with the row's invoice id, to the adapter's status listener. The dialog is dismissed before
 * the callback. The checked position is an index into statusLabels, from 0 to 2, the same indexing
 * used to show isPaid.
 */
package app.adapter;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class StatusDialogClickListener implements DialogInterface.OnClickListener {

  public final InvoiceAdapter adapter;
  public final int position;

  public StatusDialogClickListener(InvoiceAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    int selectedItem = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
    adapter.listener.updateStatus(selectedItem, adapter.items.get(position).first.id);
  }
}
