package se;

import android.view.View;
import android.widget.Toast;

import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.nav_fragment.report.SaleByClientFragment;

import exports.ReportExporter;
import model.SaleReportItem;
import utils.DateFormatUtils;

/** Click listener shared by several screens; the int picks the action. */
public final class ReportClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public ReportClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 8:
                // DetailedSalesFragment excelText: the report as a sheet.
                ReportExporter.export((BaseFragment) this.target, ReportExporter.EXCEL);
                break;
            case 9: {
                // SaleByClientFragment pieChart: the sales' total.
                SaleByClientFragment fragment = (SaleByClientFragment) this.target;
                float total = 0;
                for (SaleReportItem row : fragment.getViewModel().salesData.getValue()) {
                    total += row.invoiceAmount;
                }
                String amount = DateFormatUtils.formatCurrency(fragment.requireContext(), total);
                Toast.makeText(fragment.requireContext(), fragment.getString(R.string.report_total_sales, amount), Toast.LENGTH_SHORT).show();
                break;
            }
            default:
                break;
        }
    }
}
