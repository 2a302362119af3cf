/*
 * Refreshes the editor when the item list changes: stores it in the shared state, shows it and its
 * count, recomputes each applied tax's amount from the items' subtotal, then recalculates the
 * totals.
 */
package callbacks;

import com.selmebex.makerpro.R;
import java.util.ArrayList;
import java.util.List;
import models.LineItem;
import models.TaxEntry;
import com.selmebex.makerpro.fragments.NewCreateInvoiceFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import viewmodel.InvoiceInfoState;

/** The editor's item list and count; the totals and the amounts of the applied taxes follow the items. */
public final class LineItemsObserver extends Lambda implements Function1 {
    public final NewCreateInvoiceFragment fragment;
    public final InvoiceInfoState state;

    public LineItemsObserver(NewCreateInvoiceFragment fragment, InvoiceInfoState state) {
        super(1);
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        // A null list becomes an empty one, so the adapter, the count and the sum all see zero
        // items.
        ArrayList<LineItem> items = value != null ? (ArrayList<LineItem>) value : new ArrayList<>();
        state.currentItems = items;
        fragment.itemsAdapter.setItems(items);
        fragment.getBinding().itemCount.setText(fragment.getString(R.string.editor_item_count, items.size()));
        float subtotal = 0f;
        for (LineItem item : items) {
            subtotal += item.total;
        }
        List<TaxEntry> taxes = state.taxEntries.getValue();
        if (taxes != null) {
            for (TaxEntry tax : taxes) {
                // Each tax is rate percent of the plain sum of item totals, with no discount
                // applied, and is stored as text on the entry itself, which is why the tax adapter
                // is told its data changed.
                tax.amount = String.valueOf(tax.rate / 100 * subtotal);
            }
            fragment.selectedTaxAdapter.notifyDataSetChanged();
        }
        fragment.calculateTotals();
        return Unit.INSTANCE;
    }
}
