package adapters;

import android.content.Context;

import com.selmebex.makerpro.R;

import java.util.Date;

import model.SaleReportItem;
import utils.DateFormatUtils;

/**
 * The rows of the sales and purchase tax report: each invoice's date, number and the tax its rate adds; the
 * app records no purchases, so their tax is 0.
 */
public final class TaxReportAdapter extends TableAdapter<SaleReportItem> {
    /**
     * The context argument is not used; every call to header() and cells() takes its own context.
     */
    public TaxReportAdapter(Context context) {
    }

    @Override
    public String[] header(Context context) {
        // Four columns in a fixed order; cells() returns its values in this same order, so the two
        // arrays must change together.
        return new String[] {context.getString(R.string.report_date), context.getString(R.string.report_number),
                context.getString(R.string.report_sales_tax), context.getString(R.string.report_purchase_tax)};
    }

    @Override
    public String[] cells(Context context, SaleReportItem item) {
        // item.date is read as milliseconds since the epoch. The purchase-tax column is always a
        // formatted 0.
        return new String[] {DateFormatUtils.getDateFormat(context).format(new Date(item.date)), item.number,
                DateFormatUtils.formatCurrency(context, item.taxAmount), DateFormatUtils.formatCurrency(context, 0f)};
    }
}
