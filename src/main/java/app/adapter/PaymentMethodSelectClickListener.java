/*
 * Runs from the row checkbox set up in PaymentMethodAdapter.onBindViewHolder. The adapter's
 * context must be an Activity or the casts throw. The caller receives the id only if it started
 * this screen for a result. The box is checked and selectedIndex stored before finish, so the row
 * shows as chosen while the screen closes.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Marks a payment method as chosen and returns its id as "payment_selected_id" with RESULT_OK,
 * then finishes the activity.
 */
public class PaymentMethodSelectClickListener implements View.OnClickListener {
  public final PaymentMethodAdapter adapter;
  public final PaymentMethodAdapter.PaymentMethodViewHolder holder;
  public final int position;

  public PaymentMethodSelectClickListener(PaymentMethodAdapter adapter, PaymentMethodAdapter.PaymentMethodViewHolder holder, int position) {
    this.adapter = adapter;
    this.holder = holder;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    holder.checkBox.setChecked(true);
    adapter.selectedIndex = position;

    Intent intent = new Intent();
    intent.putExtra("payment_selected_id", adapter.items.get(position).Id);
    ((Activity) adapter.context).setResult(Activity.RESULT_OK, intent);
    ((Activity) adapter.context).finish();
  }
}
