/*
 * Shows the document's TaxEntry list using ItemsAdapter's row holder and the row_item layout. The
 * name column holds the tax name and rate, and the price column the stored amount as currency. The
 * list is replaced whole through setItems, which refreshes every row. Rows get no click action
 * here.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.NewCreateInvoiceFragment;

import java.util.ArrayList;
import java.util.List;

import models.TaxEntry;
import utils.DateFormatUtils;

/** The taxes applied to the document in the editor (row_item.xml): name with rate, and the amount. */
public final class TaxAdapter extends RecyclerView.Adapter<ItemsAdapter.RowHolder> {
    public final Context context;
    public final NewCreateInvoiceFragment fragment;
    private List<TaxEntry> items = new ArrayList<>();

    public TaxAdapter(Context context, NewCreateInvoiceFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    public void setItems(List<TaxEntry> list) {
        items = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ItemsAdapter.RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemsAdapter.RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemsAdapter.RowHolder holder, int position) {
        TaxEntry tax = items.get(position);
        // The name and rate are joined as "name (rate%)".
        holder.name.setText(tax.name + " (" + tax.rate + "%)");
        // The amount is stored as a string and is parsed back to a float to be formatted as
        // currency.
        holder.price.setText(
                DateFormatUtils.formatCurrency(context, Float.parseFloat(tax.amount)));
    }
}
