package se;

import android.view.View;

import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.fragments.nav_fragment.report.SaleByClientFragment;

import exports.ReportExporter;

/** Click listener shared by several screens; the int picks the action. */
public final class ReportExportClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    /**
     * Target comes first and type second here, unlike most sibling listeners.
     */
    public ReportExportClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // Other values do nothing.
        switch (this.type) {
            case 10:
                // DetailedSalesFragment htmlText: the report as an HTML table.
                ReportExporter.export((BaseFragment) this.target, ReportExporter.HTML);
                break;
            case 11: {
                // SaleByClientFragment expoertData: the report in the chosen kind, kept as exportFile.
                SaleByClientFragment fragment = (SaleByClientFragment) this.target;
                // Each export the user makes overwrites exportFile, so it always holds the latest
                // file.
                ReportExporter.choose(fragment, file -> fragment.exportFile = file);
                break;
            }
            default:
                break;
        }
    }
}
