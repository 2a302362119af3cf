package media;

import android.view.View;

import com.selmebex.makerpro.BaseFragment;

import exports.ReportExporter;

/** Click listener shared by several screens; the int picks the action. */
public final class ImageExportClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public ImageExportClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // Only type 9 acts, and its target must be a BaseFragment or the cast throws. Any other
        // type does nothing.
        switch (this.type) {
            case 9:
                // SalePurchaeseTaxFragment imageText: the report as a picture.
                ReportExporter.export((BaseFragment) this.target, ReportExporter.IMAGE);
                break;
            default:
                break;
        }
    }
}
