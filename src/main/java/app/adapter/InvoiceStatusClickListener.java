/*
 * Shows a single-choice dialog of the adapter's status labels, with the row's current isPaid value
 * checked, and leaves the update to StatusDialogClickListener on the OK button. The choice
 * listener is null, so picking an option only moves the check. Nothing changes until OK is
 * pressed, and then the checked position is read back from the dialog's list.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.selmebex.makerpro.R;

public class InvoiceStatusClickListener implements View.OnClickListener {

  public final InvoiceAdapter adapter;
  public final int position;

  public InvoiceStatusClickListener(InvoiceAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    Context context = adapter.context;
    int selectedItem = adapter.items.get(position).first.isPaid;

    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setSingleChoiceItems(adapter.statusLabels, selectedItem, null);
    builder.setPositiveButton(R.string.ok_button_label, new StatusDialogClickListener(adapter, position));
    builder.setTitle("Update Status");
    AlertDialog dialog = builder.create();
    dialog.show();
  }
}
