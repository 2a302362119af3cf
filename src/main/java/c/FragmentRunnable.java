package c;

import com.selmebex.makerpro.fragments.FullPreviewPdfFragment;

/** Task shared by several screens; the int picks the action. */
public final class FragmentRunnable implements Runnable {
    private final int type;
    private final Object target;

    public FragmentRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        // Types other than 5 do nothing.
        switch (this.type) {
            case 5: {
                // FullPreviewPdfFragment cardView, once laid out: the viewer tells the page label the page shown.
                FullPreviewPdfFragment fragment = (FullPreviewPdfFragment) this.target;
                // For type 5 the target must be a FullPreviewPdfFragment, or the cast throws
                // ClassCastException.
                fragment.getBinding().pdfView.setStatusListener(fragment);
                break;
            }
            default:
                break;
        }
    }
}
