/*
 * Supplies the shared TableAdapter with a fixed eight-column header and, for each report row, its
 * eight string fields in the same order.
 */
package oe;

import android.content.Context;

import com.selmebex.makerpro.R;

import java.util.List;

import adapters.TableAdapter;
import ef.ReportItem;

/** The rows of the detailed report: date, number, client, status, line-item sum, tax, total and received. */
public final class ReportItemAdapter extends TableAdapter<ReportItem> {
    /**
     * The list is kept as the inherited items field without copying, so the table reads whatever
     * the caller later puts in it.
     */
    public ReportItemAdapter(List<ReportItem> items) {
        this.items = items;
    }

    @Override
    public String[] header(Context context) {
        return new String[] {context.getString(R.string.report_date), context.getString(R.string.report_number),
                context.getString(R.string.report_client), context.getString(R.string.report_status),
                context.getString(R.string.report_gross), context.getString(R.string.report_tax),
                context.getString(R.string.report_total), context.getString(R.string.report_received)};
    }

    @Override
    public String[] cells(Context context, ReportItem item) {
        // Cells go out as stored, with no formatting here; their order must stay in step with
        // header, or values land under the wrong titles.
        return new String[] {item.date, item.number, item.client, item.status, item.gross, item.tax, item.total, item.received};
    }
}
