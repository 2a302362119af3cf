package exports;

import android.view.View;

import com.selmebex.makerpro.BaseFragment;

/** Click listener shared by several screens; the int picks the action. */
public final class PdfClickListener implements View.OnClickListener {
    /**
     * The target must be a BaseFragment whose view has appTitle and a recyclerView backed by a
     * ReportTable.
     */
    private final Object target;
    private final int type;

    public PdfClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 9:
                // SalePaymentReportFragment pdfText: the report as a PDF.
                ReportExporter.export((BaseFragment) this.target, ReportExporter.PDF);
                break;
            // Any other type does nothing.
            default:
                break;
        }
    }
}
