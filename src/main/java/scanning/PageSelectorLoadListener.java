package scanning;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.selmebex.makerpro.scan_sign.PdfPageSelectorDialog;

/** The page selector's PDF has loaded: the indicator reads "Page 1 of n". */
public final class PageSelectorLoadListener implements OnLoadCompleteListener {
    public final PdfPageSelectorDialog dialog;

    public PageSelectorLoadListener(PdfPageSelectorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void loadComplete(int nbPages) {
        // Loading shows the first page, so the indicator starts at 1. nbPages is the document's
        // page total.
        PdfPageSelectorDialog.updatePageIndicator(dialog, dialog.pageIndicator, 1, nbPages);
    }
}
