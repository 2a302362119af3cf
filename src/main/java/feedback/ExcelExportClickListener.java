package feedback;

import android.view.View;

import com.selmebex.makerpro.BaseFragment;

import exports.ReportExporter;

/** Click listener shared by several screens; the int picks the action. */
public final class ExcelExportClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public ExcelExportClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            // Returns at once: the exported file is ignored, and a failure is only logged, with
            // nothing shared.
            case 7:
                // SalePurchaeseTaxFragment excelText: the report as a sheet.
                ReportExporter.export((BaseFragment) this.target, ReportExporter.EXCEL);
                break;
            default:
                break;
        }
    }
}
