/*
 * Lists saved items with their description, extra detail and unit cost, and hands delete and edit
 * taps to ItemDeleteClickListener and ItemEditClickListener. The delete button shows only when
 * AppConfig.isPremium is set at bind time. items starts empty and this class never adds to it, so
 * rows appear only once the public list is filled from outside.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmebex.makerpro.R;

import java.util.ArrayList;

import model.Item;
import util.AppConfig;

public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public ArrayList<Item> items;
  public Context context;
  /**
   * The delete listener casts this to ItemListActivity, so deleting needs that activity as the
   * callback.
   */
  public listeners.ItemCallback callback;

  public ItemAdapter(Context context, listeners.ItemCallback callback,
      boolean isInvoiceCreation) {
    this.context = context;
    this.items = new ArrayList<>();
    this.callback = callback;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.item_layout, parent, false);
    return new ItemViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ItemViewHolder viewHolder = (ItemViewHolder) holder;
    Item item = items.get(position);
    viewHolder.nameView.setText(item.Description);
    viewHolder.descriptionView.setText(item.Additional_detail);
    // UnitCost is joined in its default string form between the currency symbol and a trailing
    // empty string, with no number formatting.
    viewHolder.unitCostView.setText(" " + AppConfig.currencySymbol + " " + item.UnitCost + "");
    viewHolder.deleteButton.setVisibility(!AppConfig.isPremium ? View.GONE : View.VISIBLE);
    viewHolder.deleteButton.setOnClickListener(new ItemDeleteClickListener(this, item));
    // This is set on every bind and replaces the listener the holder set in its constructor, so
    // the empty onClick below never runs for bound rows.
    viewHolder.itemView.setOnClickListener(new ItemEditClickListener(this, item));
  }

  @Override
  public int getItemCount() {
    if (items.size() == 0) { return 0; }
    return items.size();
  }

  public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView nameView;
    public TextView unitCostView;
    public TextView descriptionView;
    public ImageView deleteButton;

    public ItemViewHolder(View itemView) {
      super(itemView);

      nameView = itemView.findViewById(R.id.name);
      unitCostView = itemView.findViewById(R.id.unit_cost);
      descriptionView= itemView.findViewById(R.id.description);
      deleteButton = itemView.findViewById(R.id.delete);
      itemView.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
    }
  }
}
