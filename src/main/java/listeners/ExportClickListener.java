package listeners;

import android.view.View;

import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.fragments.nav_fragment.report.SaleByProductFragment;

import exports.ReportExporter;

/** Click listener shared by several screens; the int picks the action. */
public final class ExportClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public ExportClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // Only type 8 acts; the target must be a SaleByProductFragment.
        switch (this.type) {
            case 8:
                // SaleByProductFragment expoertData: the report in the chosen kind, kept as exportFile.
                SaleByProductFragment fragment = (SaleByProductFragment) this.target;
                // Each export overwrites exportFile, so the field holds the last file made.
                ReportExporter.choose(fragment, file -> fragment.exportFile = file);
                break;
            default:
                break;
        }
    }
}
