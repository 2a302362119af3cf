/*
 * Forwards each page change from the PDF view to the dialog's static updatePageIndicator, along
 * with the dialog's pageIndicator view.
 */
package scanning;

import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.selmebex.makerpro.scan_sign.PdfPageSelectorDialog;

/** The page selector shows another page: the indicator counts it from 1. */
public final class PageSelectorPageChangeListener implements OnPageChangeListener {
    public final PdfPageSelectorDialog dialog;

    public PageSelectorPageChangeListener(PdfPageSelectorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // page arrives zero-based, so page 2 of 7 is shown as 3 of 7.
        PdfPageSelectorDialog.updatePageIndicator(dialog, dialog.pageIndicator, page + 1, pageCount);
    }
}
