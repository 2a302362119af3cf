/*
 * Lists payment methods in the shared tax_item row layout, where a checkbox picks one method and
 * an edit icon asks the context to edit it. selectedIndex marks the chosen row and is set only by
 * the select listener, which also ends the activity with the choice as its result. The context
 * must implement listeners.TaxEditListener and be an Activity, because the constructor and the
 * select listener cast it.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmebex.makerpro.R;

import java.util.ArrayList;

import model.PaymentMethod;

public class PaymentMethodAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public ArrayList<PaymentMethod> items;
  /**
   * -1 means nothing is chosen, so no checkbox starts checked.
   */
  public int selectedIndex = -1;
  public Context context;
  public listeners.TaxEditListener listener;

  public PaymentMethodAdapter(Context context) {
    this.context = context;
    this.items = new ArrayList<>();
    this.listener = (listeners.TaxEditListener) context;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.tax_item, parent, false);
    return new PaymentMethodViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    PaymentMethodViewHolder viewHolder = (PaymentMethodViewHolder) holder;
    viewHolder.editButton.setOnClickListener(new PaymentMethodEditClickListener(this, position));
    viewHolder.taxDetailsView.setText(items.get(position).PaymentMethod);
    // Every bind recomputes the check from selectedIndex, so a reused holder never keeps another
    // row's check.
    viewHolder.checkBox.setChecked(selectedIndex == position);
    viewHolder.checkBox.setOnClickListener(new PaymentMethodSelectClickListener(this, viewHolder, position));
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public class PaymentMethodViewHolder extends RecyclerView.ViewHolder {

    public TextView taxDetailsView;
    public CheckBox checkBox;
    public ImageView editButton;

    public PaymentMethodViewHolder(View itemView) {
      super(itemView);

      taxDetailsView = itemView.findViewById(R.id.tax_details);
      checkBox = itemView.findViewById(R.id.checkbox);
      editButton = itemView.findViewById(R.id.edit_tax);
    }
  }
}
