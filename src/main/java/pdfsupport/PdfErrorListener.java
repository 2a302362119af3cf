package pdfsupport;

import android.util.Log;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;

/** The page selector's PDF could not be shown: the reason goes to the log. */
public final class PdfErrorListener implements OnErrorListener {
    @Override
    public void onError(Throwable t) {
        // The error is only logged. This listener shows the user nothing.
        Log.e("PdfPageSelectorDialog", "load", t);
    }
}
