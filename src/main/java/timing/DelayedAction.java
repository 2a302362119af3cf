package timing;

import android.view.View;

import com.selmebex.makerpro.fragments.PreviewPDFFragment;

/** Runnable posted with a delay by several screens; the int picks the action. */
public final class DelayedAction implements Runnable {
    private final Object target;
    private final int type;

    public DelayedAction(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void run() {
        switch (this.type) {
            case 2: {
                // PreviewPDFFragment, a stored PDF loaded: it is the one shown, shared and saved.
                PreviewPDFFragment fragment = (PreviewPDFFragment) this.target;
                // The view becomes visible only after currentPdfPath is set, so it never shows
                // without a path for share and save.
                fragment.currentPdfPath = fragment.getViewModel().invoiceModel.pdfPath;
                fragment.getBinding().pdfView.setVisibility(View.VISIBLE);
                break;
            }
            default:
                break;
        }
    }
}
