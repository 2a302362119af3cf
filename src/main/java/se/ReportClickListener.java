package se;

import android.view.View;

import com.selmebex.makerpro.BaseFragment;

import exports.ReportExporter;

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
        // Type 8 exports and type 9 leaves; other values do nothing. Both cast the target to
        // BaseFragment, which throws for any other object.
        switch (this.type) {
            case 8:
                // DetailedSalesFragment excelText: the report as a sheet.
                ReportExporter.export((BaseFragment) this.target, ReportExporter.EXCEL);
                break;
            case 9:
                // SaleByClientFragment backBtn: back.
                ((BaseFragment) this.target).navigateBack();
                break;
            default:
                break;
        }
    }
}
