package listeners;

import android.view.View;
import android.widget.PopupMenu;

import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.tabs.InvoiceFragment;

import java.util.Comparator;

import adapter.InvoiceAdapter;
import models.InvoiceItem;

/** Click listener shared by several screens; the int picks the action. */
public final class SortClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public SortClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 10: {
                // InvoiceFragment sortBtn: sort the listed invoices.
                showSortMenu(view, ((InvoiceFragment) this.target).invoiceAdapter);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Offers the sort choices under anchor and reorders the rows the adapter shows: latest due date,
     * highest amount, or client name from A. The tab lists are laid out from the end of the list
     * (reverse layout), so the rows are put in the opposite order to what the screen shows.
     */
    public static void showSortMenu(View anchor, InvoiceAdapter adapter) {
        PopupMenu menu = new PopupMenu(anchor.getContext(), anchor);
        // The listener checks item ids 0, 1 and 2. Any other id falls through to client order.
        menu.getMenu().add(0, 0, 0, R.string.tab_sort_due_date);
        menu.getMenu().add(0, 1, 1, R.string.tab_sort_amount);
        menu.getMenu().add(0, 2, 2, R.string.tab_sort_client);
        menu.setOnMenuItemClickListener(item -> {
            // With no adapter, the choice is still consumed and nothing changes.
            if (adapter == null) {
                return true;
            }
            Comparator<InvoiceItem> order;
            if (item.getItemId() == 0) {
                // A row without due-date info counts as 0, so it sorts as the oldest.
                order = Comparator.comparingLong(row -> row.dueDateInfo != null ? row.dueDateInfo.dueDate : 0L);
            } else if (item.getItemId() == 1) {
                order = Comparator.comparingDouble(row -> row.total);
            } else {
                // A row with no client or no name sorts as an empty name.
                order = Comparator.comparing((InvoiceItem row) -> clientName(row), String.CASE_INSENSITIVE_ORDER).reversed();
            }
            // adapter.items is sorted in place, and the same list is then passed to updateList.
            adapter.items.sort(order);
            adapter.updateList(adapter.items);
            return true;
        });
        menu.show();
    }

    private static String clientName(InvoiceItem row) {
        return row.clientModel != null && row.clientModel.name != null ? row.clientModel.name : "";
    }
}
