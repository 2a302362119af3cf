/*
 * Rebuilds the detailed-sales table when the observed invoice rows change. Each row is formatted
 * with the fragment's context into a ReportItem of display strings. These replace the contents of
 * the fragment's items list, and a new ReportItemAdapter over that same list is set on the
 * recycler.
 */
package xe;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.selmebex.makerpro.fragments.nav_fragment.report.DetailedSalesFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import adapters.TableAdapter;
import ef.ReportItem;
import model.SaleReportItem;
import oe.ReportItemAdapter;
import utils.DateFormatUtils;

/** Detailed sales: turns the invoice rows into the table's rows (the fragment's items) and shows them. */
public final class DetailedSalesObserver implements Observer<ArrayList<SaleReportItem>> {
    private final DetailedSalesFragment fragment;

    public DetailedSalesObserver(DetailedSalesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(ArrayList<SaleReportItem> rows) {
        Context context = fragment.requireContext();
        SimpleDateFormat dates = DateFormatUtils.getDateFormat(context);
        ArrayList<ReportItem> items = fragment.items;
        // The list belongs to the fragment and is cleared first, so a second delivery replaces the
        // rows instead of appending to them.
        items.clear();
        for (SaleReportItem row : rows) {
            ReportItem item = new ReportItem();
            item.date = dates.format(new Date(row.date));
            item.number = row.number;
            // A row with no client name shows as an empty cell, not as null.
            item.client = row.name != null ? row.name : "";
            // TableAdapter.statusLabel maps the status code to a string resource, which is
            // resolved through the fragment's context.
            item.status = context.getString(TableAdapter.statusLabel(row.status));
            item.gross = DateFormatUtils.formatCurrency(context, row.grossAmount);
            item.tax = DateFormatUtils.formatCurrency(context, row.taxAmount);
            item.total = DateFormatUtils.formatCurrency(context, row.invoiceAmount);
            // The received column shows totalAmount, while the total column above shows
            // invoiceAmount.
            item.received = DateFormatUtils.formatCurrency(context, row.totalAmount);
            items.add(item);
        }
        // A new adapter is set on each change rather than notifying the old one.
        fragment.getBinding().recyclerView.setAdapter(new ReportItemAdapter(items));
    }
}
