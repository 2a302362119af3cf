/*
 * Lists terms and conditions in the shared tax_item row layout, with the same select and edit flow
 * as the payment method list. The checkbox goes to TermSelectClickListener, which records
 * selectedIndex and ends the activity with the term's id. The edit icon goes to
 * TermEditClickListener. The context must implement listeners.TaxEditListener, because the
 * constructor casts it.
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

import model.Term;

public class TermAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public ArrayList<Term> items;
  /**
   * -1 leaves every checkbox unchecked until a term is picked.
   */
  public int selectedIndex = -1;
  public Context context;
  public listeners.TaxEditListener listener;

  public TermAdapter(Context context) {
    this.context = context;
    this.items = new ArrayList<>();
    this.listener = (listeners.TaxEditListener) context;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.tax_item, parent, false);
    return new TermViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    TermViewHolder viewHolder = (TermViewHolder) holder;
    viewHolder.editButton.setOnClickListener(new TermEditClickListener(this, position));
    viewHolder.taxDetailsView.setText(items.get(position).termAndCondition);
    // Recomputed on every bind, so only the row at selectedIndex shows a check, even in a reused
    // holder.
    viewHolder.checkBox.setChecked(selectedIndex == position);
    viewHolder.checkBox.setOnClickListener(new TermSelectClickListener(this, viewHolder, position));
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public class TermViewHolder extends RecyclerView.ViewHolder {

    public TextView taxDetailsView;
    public CheckBox checkBox;
    public ImageView editButton;

    public TermViewHolder(View itemView) {
      super(itemView);

      taxDetailsView = itemView.findViewById(R.id.tax_details);
      checkBox = itemView.findViewById(R.id.checkbox);
      editButton = itemView.findViewById(R.id.edit_tax);
    }
  }
}
