/*
 * Shows the editor's LineItem list using ItemsAdapter's row holder and the row_item layout. The
 * name column carries the quantity and unit price, and the price column the line total. A tap
 * turns the line back into an Item and opens UpdateItemInfoFragment over the editor, passing that
 * Item and the row's adapter position.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.NewCreateInvoiceFragment;
import com.selmebex.makerpro.fragments.UpdateItemInfoFragment;

import java.util.ArrayList;
import java.util.List;

import callbacks.EditorCardClickListener;
import models.Item;
import models.LineItem;
import utils.DateFormatUtils;

/**
 * The editor's line items (row_item.xml): name with quantity and price, and the line's total. A row opens
 * the item in UpdateItemInfoFragment.
 */
public final class LineItemsAdapter extends RecyclerView.Adapter<ItemsAdapter.RowHolder> {
    public final Context context;
    public final NewCreateInvoiceFragment fragment;
    private List<LineItem> items = new ArrayList<>();

    public LineItemsAdapter(Context context, NewCreateInvoiceFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    public void setItems(List<LineItem> list) {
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
        LineItem line = items.get(position);
        // For example, name Pen, quantity 3 and price 1.5 show as "Pen  3 x " followed by the
        // formatted price.
        holder.name.setText(line.itemName + "  " + trim(line.quantity)
                + " x " + DateFormatUtils.formatCurrency(context, line.price));
        holder.price.setText(DateFormatUtils.formatCurrency(context, line.total));
        // getAdapterPosition is read when the tap happens, so the edit screen gets the row's
        // current index into items.
        holder.itemView.setOnClickListener(view -> EditorCardClickListener.openOver(fragment,
                new UpdateItemInfoFragment(toItem(line), holder.getAdapterPosition())));
    }

    private static String trim(float quantity) {
        // A whole quantity loses its decimal part: 3.0 prints as 3, while 2.5 stays 2.5.
        return quantity == (int) quantity ? String.valueOf((int) quantity) : String.valueOf(quantity);
    }

    /** The line as the item screen edits it. */
    private static Item toItem(LineItem line) {
        Item item = new Item();
        item.itemName = line.itemName;
        item.itemDetail = line.itemDetail;
        item.price = line.price;
        // Item keeps an int quantity, so the cast drops the fraction; for example, 2.5 becomes 2.
        item.quantity = (int) line.quantity;
        item.discount = line.discount;
        item.discountType = line.discountType;
        item.tax = line.tax;
        item.totalAmount = line.total;
        return item;
    }
}
