/*
 * Removes a line item when its row in the invoice editor's list is swiped left or right. onSwiped
 * copies the view model's currentItems, drops the swiped position and posts the shorter list to
 * lineItems. Dragging rows to reorder them is refused.
 */
package callbacks;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.selmebex.makerpro.fragments.NewCreateInvoiceFragment;

import java.util.ArrayList;

import models.LineItem;

/** A line item swiped off the editor's item list is removed from the document. */
public final class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {
    public final NewCreateInvoiceFragment fragment;

    public SwipeToDeleteCallback(NewCreateInvoiceFragment fragment) {
        // 0 allows no drag directions; LEFT | RIGHT lets a swipe either way count.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.fragment = fragment;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Works on a copy, so the list behind currentItems is not changed in place and the change
        // only reaches observers through setValue.
        ArrayList<LineItem> items = new ArrayList<>(fragment.getViewModel().currentItems);
        // The row's adapter position is used as the list index, so the adapter must list items in
        // the order of currentItems.
        items.remove(viewHolder.getAdapterPosition());
        fragment.getViewModel().lineItems.setValue(items);
    }
}
