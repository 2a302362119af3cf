package se;

import android.view.View;

import com.selmebex.makerpro.BaseFragment;

import exports.ReportExporter;

/** Click listener shared by several screens; the int picks the action. */
public final class ProductImageExportClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public ProductImageExportClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // Only type 4 acts; other values do nothing. For 4 the target must be a BaseFragment, or
        // the cast throws.
        switch (this.type) {
            case 4:
                // ProductReportFragment imageText: the report as a picture.
                ReportExporter.export((BaseFragment) this.target, ReportExporter.IMAGE);
                break;
            default:
                break;
        }
    }
}
