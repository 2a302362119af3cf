package t6;

import android.view.View;

import com.selmebex.makerpro.BaseFragment;

import exports.ReportExporter;

/** Click listener shared by several screens; the int picks the action. */
public final class HtmlExportClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public HtmlExportClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // Only type 6 acts; other values do nothing. For 6 the target must be a BaseFragment, or
        // the cast throws.
        switch (this.type) {
            case 6:
                // ProductReportFragment htmlText: the report as an HTML table.
                ReportExporter.export((BaseFragment) this.target, ReportExporter.HTML);
                break;
            default:
                break;
        }
    }
}
