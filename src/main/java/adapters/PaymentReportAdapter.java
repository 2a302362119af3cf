/*
 * Gives TableAdapter a four-column header and, for each SaleReportItem, its cells. The first cell
 * is the name or a fallback label, followed by the gross, invoiced and received amounts as
 * currency.
 */
package adapters;

import android.content.Context;

import com.selmebex.makerpro.R;

import model.SaleReportItem;
import utils.DateFormatUtils;

/** The rows of the sale payments report: payment method, line-item sum, invoiced and received. */
public final class PaymentReportAdapter extends TableAdapter<SaleReportItem> {
    @Override
    public String[] header(Context context) {
        return new String[] {context.getString(R.string.report_payment_method), context.getString(R.string.report_gross),
                context.getString(R.string.report_invoiced), context.getString(R.string.report_received)};
    }

    @Override
    public String[] cells(Context context, SaleReportItem item) {
        // A null name shows the report_no_payment string instead.
        return new String[] {item.name != null ? item.name : context.getString(R.string.report_no_payment),
                DateFormatUtils.formatCurrency(context, item.grossAmount), DateFormatUtils.formatCurrency(context, item.invoiceAmount), DateFormatUtils.formatCurrency(context, item.totalAmount)};
    }
}
