/*
 * Sends the row's payment method Id to the context's onEditTax callback when the edit icon is
 * tapped. The position was fixed when the row was bound.
 */
package app.adapter;

import android.view.View;

public class PaymentMethodEditClickListener implements View.OnClickListener {

  public final PaymentMethodAdapter adapter;
  public final int position;

  public PaymentMethodEditClickListener(PaymentMethodAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    adapter.listener.onEditTax(adapter.items.get(position).Id);
  }
}
