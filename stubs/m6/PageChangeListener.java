// Thin name for minified m6.PageChangeListener: com.rajat.pdfviewer.PdfRendererView.StatusCallBack, the viewer's
// page-change callback.
package m6;

import com.rajat.pdfviewer.PdfRendererView;

public interface PageChangeListener extends PdfRendererView.StatusCallBack {
}
