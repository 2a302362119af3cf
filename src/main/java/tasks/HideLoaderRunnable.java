package tasks;

import android.view.View;

import com.selmebex.makerpro.fragments.FullPreviewPdfFragment;

/** Task shared by several screens; the int picks the action. */
public final class HideLoaderRunnable implements Runnable {
    private final int type;
    private final Object target;

    public HideLoaderRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        // Type 2 needs a FullPreviewPdfFragment target; other values do nothing. GONE rather than
        // INVISIBLE, so the indicator frees its layout space.
        switch (this.type) {
            case 2:
                // FullPreviewPdfFragment, a second after the view is made: the PDF is shown, the loader goes.
                ((FullPreviewPdfFragment) this.target).getBinding().progressIndicator.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
