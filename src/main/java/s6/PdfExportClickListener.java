package s6;

import android.view.View;

import com.selmebex.makerpro.BaseFragment;

import exports.ReportExporter;

/** Click listener shared by several screens; the int picks the action. */
public final class PdfExportClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    /**
     * Here the target comes before the type.
     */
    public PdfExportClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // Only type 11 exports. Any other type does nothing.
        switch (this.type) {
            case 11:
                // ProductReportFragment pdfText: the report as a PDF.
                ReportExporter.export((BaseFragment) this.target, ReportExporter.PDF);
                break;
            default:
                break;
        }
    }
}
