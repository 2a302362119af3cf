/*
 * Opens NewInvoiceActivity for the invoice at a row and passes its record id under the
 * "invoice_id" extra. The position is fixed when the row is bound, and it indexes whatever list
 * the adapter holds at click time, filtered or not.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.selmebex.makerpro.Activity.NewInvoiceActivity;

public class InvoiceEditClickListener implements View.OnClickListener {

  public final InvoiceAdapter adapter;
  public final int position;

  public InvoiceEditClickListener(InvoiceAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    adapter.context.startActivity(new Intent(adapter.context, NewInvoiceActivity.class)
        .putExtra("invoice_id", adapter.items.get(position).first.id));
  }
}
