/*
 * Opens NewQuoteActivity for the quote at a row and passes the quote's id under the extra key
 * "invoice_id", the same key InvoiceEditClickListener uses for NewInvoiceActivity. The position is
 * fixed at bind time and indexes the adapter's current list when tapped.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.selmebex.makerpro.Activity.NewQuoteActivity;

public class QuoteEditClickListener implements View.OnClickListener {

  public final QuoteAdapter adapter;
  public final int position;

  public QuoteEditClickListener(QuoteAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    adapter.context.startActivity(new Intent(adapter.context, NewQuoteActivity.class)
        .putExtra("invoice_id", adapter.items.get(position).first.id));
  }
}
