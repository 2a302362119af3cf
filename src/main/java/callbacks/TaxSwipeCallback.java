/*
 * Removes a tax from the editor's applied taxes when its row is swiped left or right. onSwiped
 * copies the taxEntries value, removes the swiped position and sets the shorter list back on
 * taxEntries. Moving rows is refused.
 */
package callbacks;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.selmebex.makerpro.fragments.NewCreateInvoiceFragment;

import java.util.ArrayList;

import models.TaxEntry;

/** A tax swiped off the editor's tax list no longer applies to the document. */
public final class TaxSwipeCallback extends ItemTouchHelper.SimpleCallback {
    public final NewCreateInvoiceFragment fragment;

    public TaxSwipeCallback(NewCreateInvoiceFragment fragment) {
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.fragment = fragment;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Works on a copy, so the stored list object is not modified in place; the row's adapter
        // position is taken as the index in it.
        ArrayList<TaxEntry> taxes = new ArrayList<>(fragment.getViewModel().taxEntries.getValue());
        taxes.remove(viewHolder.getAdapterPosition());
        fragment.getViewModel().taxEntries.setValue(taxes);
    }
}
