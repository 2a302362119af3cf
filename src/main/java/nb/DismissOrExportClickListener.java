package nb;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.selmebex.makerpro.BaseFragment;

import exports.ReportExporter;

/** Click listener shared by several screens; the int picks the action. */
public final class DismissOrExportClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public DismissOrExportClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // Type 4 expects a BottomSheetDialogFragment and type 8 a BaseFragment; a mismatched
        // target throws on the cast. Other types do nothing.
        switch (this.type) {
            case 4:
                // BottomSheetHerderFooter hideButton: close the sheet.
                ((BottomSheetDialogFragment) this.target).dismiss();
                break;
            case 8:
                // ProductReportFragment excelText: the report as a sheet.
                ReportExporter.export((BaseFragment) this.target, ReportExporter.EXCEL);
                break;
            default:
                break;
        }
    }
}
