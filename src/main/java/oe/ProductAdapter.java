package oe;

import android.content.Context;

import com.selmebex.makerpro.R;

import adapters.TableAdapter;
import model.SaleReportItem;
import utils.DateFormatUtils;

/**
 * Rows of name, quantity and amount: products (their quantity sold), or clients (their invoices' count), as
 * the headers say; with share set, each row's share of the amounts' sum too.
 */
public final class ProductAdapter extends TableAdapter<SaleReportItem> {
    public int nameHeader = R.string.report_product;
    public int quantityHeader = R.string.report_quantity;
    public boolean share;

    @Override
    public String[] header(Context context) {
        String name = context.getString(nameHeader);
        String quantity = context.getString(quantityHeader);
        String amount = context.getString(R.string.report_amount);
        return share ? new String[] {name, quantity, context.getString(R.string.report_share), amount}
                : new String[] {name, quantity, amount};
    }

    @Override
    public String[] cells(Context context, SaleReportItem item) {
        // A null name shows as an empty cell.
        String name = item.name != null ? item.name : "";
        String amount = DateFormatUtils.formatCurrency(context, item.invoiceAmount);
        if (!share) {
            return new String[] {name, number(item.quantity), amount};
        }
        // The sum is taken again for every row, so n rows cost n times n additions.
        float sum = 0;
        for (SaleReportItem row : items) {
            sum += row.invoiceAmount;
        }
        // The share is a percent of the sum, so 25 out of 200 gives 12.5 before formatting. A zero
        // sum gives 0 instead of dividing by zero.
        return new String[] {name, number(item.quantity), number(sum == 0 ? 0 : item.invoiceAmount * 100 / sum) + "%", amount};
    }
}
