/*
 * Base for report lists: a subclass gives a header and, for each item, an array of cell strings.
 * The same cells feed both the rows on screen and table(), which returns the header followed by
 * one array per item for export. Rows use row_report, a ViewGroup of TextViews; each bind fills
 * the first cells.length children and hides the rest.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmebex.makerpro.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import exports.ReportTable;
import utils.InvoiceSettings;

/**
 * The rows of a report's list (row_report.xml): an item's cells side by side, as many as its header names.
 * Its exported table is the header, then the rows.
 */
public abstract class TableAdapter<T> extends RecyclerView.Adapter<TableAdapter.RowHolder> implements ReportTable {
    public List<T> items = new ArrayList<>();

    public abstract String[] header(Context context);

    public abstract String[] cells(Context context, T item);

    public static String number(float value) {
        // Keeps up to two decimals and drops trailing zeros: 3.0 gives "3" and 2.456 gives "2.46".
        return new DecimalFormat("0.##").format(value);
    }

    /** The label of a status code; a new document (status 0) reads as unpaid. */
    public static int statusLabel(int status) {
        // Any code other than paid, partially paid and overdue falls through to unpaid.
        if (status == InvoiceSettings.STATUS_PAID) {
            return R.string.tab_status_paid;
        } else if (status == InvoiceSettings.STATUS_PARTIALLY_PAID) {
            return R.string.tab_status_partially_paid;
        } else if (status == InvoiceSettings.STATUS_OVERDUE) {
            return R.string.tab_status_overdue;
        }
        return R.string.tab_status_unpaid;
    }

    @Override
    public List<String[]> table(Context context) {
        List<String[]> table = new ArrayList<>();
        table.add(header(context));
        for (T item : items) {
            table.add(cells(context, item));
        }
        return table;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_report, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        // Cells are computed at bind time from the row's own context.
        String[] cells = cells(holder.row.getContext(), items.get(position));
        for (int i = 0; i < holder.row.getChildCount(); i++) {
            TextView cell = (TextView) holder.row.getChildAt(i);
            // Children past the item's cell count are hidden and emptied; for example, a four-cell
            // report in a six-view row hides the last two. Cells beyond the row's child count are
            // not shown.
            cell.setVisibility(i < cells.length ? View.VISIBLE : View.GONE);
            cell.setText(i < cells.length ? cells[i] : "");
        }
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        final ViewGroup row;

        RowHolder(View row) {
            super(row);
            this.row = (ViewGroup) row;
        }
    }
}
