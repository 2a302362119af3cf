/*
 * Binds a list of Item objects to rows showing the name and the price formatted as currency. When
 * the host is ItemsListFragment, a tap copies the item into a new LineItem tied to the edited
 * invoice, appends it to the view model's lineItems LiveData and navigates back. Under any other
 * host the rows get no click action. The list is replaced whole through setItemList or updateList,
 * and both refresh every row.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.list_fragments.ItemsListFragment;

import java.util.ArrayList;

import models.Item;
import models.LineItem;
import utils.DateFormatUtils;

/**
 * The rows of an items list (row_item.xml): each item's name and price. In the editor's item list a tapped item
 * becomes a line of the document and the list closes.
 */
public final class ItemsAdapter extends RecyclerView.Adapter<ItemsAdapter.RowHolder> {
    public final Context context;
    public final Fragment fragment;
    private ArrayList<Item> itemList = new ArrayList<>();

    public ItemsAdapter(Context context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    public ArrayList<Item> getItemList() {
        return itemList;
    }

    /**
     * The caller's list is kept by reference, so changes made to it later show only after another
     * notify.
     */
    public void setItemList(ArrayList<Item> list) {
        itemList = list;
        notifyDataSetChanged();
    }

    public void updateList(ArrayList<Item> list) {
        setItemList(list);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        Item item = itemList.get(position);
        holder.name.setText(item.itemName);
        holder.price.setText(DateFormatUtils.formatCurrency(context, item.price));
        if (fragment instanceof ItemsListFragment) {
            ItemsListFragment list = (ItemsListFragment) fragment;
            holder.itemView.setOnClickListener(v -> {
                ArrayList<LineItem> current = list.getViewModel().lineItems.getValue();
                // lineItems can hold null before any line exists; in that case a new list is
                // started.
                ArrayList<LineItem> lines = current != null ? current : new ArrayList<>();
                LineItem line = new LineItem();
                line.invoiceId = list.getViewModel().invoiceModel.invoiceId;
                line.itemName = item.itemName;
                line.itemDetail = item.itemDetail;
                line.price = item.price;
                line.quantity = item.quantity;
                line.discount = item.discount;
                line.discountType = item.discountType;
                line.tax = item.tax;
                // A stored total of 0 counts as not set, and the total becomes price times
                // quantity. For example, price 2.5 and quantity 4 gives 10.
                line.total = item.totalAmount != 0 ? item.totalAmount : item.price * item.quantity;
                lines.add(line);
                // setValue notifies the observers of lineItems even though the same list instance
                // may be passed back.
                list.getViewModel().lineItems.setValue(lines);
                // Navigation happens only after the new line is stored, so the previous screen
                // sees it.
                list.navigateBack();
            });
        }
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView price;

        RowHolder(View row) {
            super(row);
            name = row.findViewById(R.id.itemNameText);
            price = row.findViewById(R.id.itemPriceText);
        }
    }
}
