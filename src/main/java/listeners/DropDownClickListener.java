package listeners;

import android.view.View;
import android.widget.PopupMenu;

import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.tabs.InvoiceFragment;

import java.util.ArrayList;

import models.DocumentType;
import utils.InvoiceSettings;

/** Click listener shared by several screens; the int picks the action. */
public final class DropDownClickListener implements View.OnClickListener {
    /** The status choices of the list tabs: all (-1), unpaid, paid, partially paid, overdue. */
    public static final int[] STATUS_CODES = {-1, InvoiceSettings.STATUS_UNPAID, InvoiceSettings.STATUS_PAID,
            InvoiceSettings.STATUS_PARTIALLY_PAID, InvoiceSettings.STATUS_OVERDUE};
    /**
     * Runs parallel to STATUS_CODES: the same index gives a status and its label. Both arrays must
     * keep the same length and order.
     */
    public static final int[] STATUS_LABELS = {R.string.tab_status_all, R.string.tab_status_unpaid,
            R.string.tab_status_paid, R.string.tab_status_partially_paid, R.string.tab_status_overdue};

    private final Object target;
    private final int type;

    public DropDownClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 6: {
                // InvoiceFragment dropDown: choose the status to list.
                showInvoiceStatusMenu((InvoiceFragment) this.target, view);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Offers the status choices under anchor; the chosen one is shown in dropDownText and the
     * invoices are listed again through filterInvoices with its status (-1 lists all), now and on
     * each later change of the stored invoices while the view lives.
     */
    public static void showInvoiceStatusMenu(InvoiceFragment fragment, View anchor) {
        PopupMenu menu = new PopupMenu(anchor.getContext(), anchor);
        for (int i = 0; i < STATUS_CODES.length; i++) {
            // Each item's id is its array index, which the click handler uses to look up the
            // status and the label.
            menu.getMenu().add(0, i, i, STATUS_LABELS[i]);
        }
        menu.setOnMenuItemClickListener(item -> {
            int status = STATUS_CODES[item.getItemId()];
            fragment.getBinding().dropDownText.setText(STATUS_LABELS[item.getItemId()]);
            fragment.getViewModel().invoiceDao.getByType(DocumentType.INVOICE).observe(fragment.getViewLifecycleOwner(), list -> {
                // Skips null lists and any callback that arrives after the fragment is detached.
                // filterInvoices gets its own copy of the list.
                if (list != null && fragment.isAdded()) {
                    InvoiceFragment.filterInvoices(fragment, new ArrayList<>(list), status);
                }
            });
            // true marks the pick as handled.
            return true;
        });
        menu.show();
    }
}
