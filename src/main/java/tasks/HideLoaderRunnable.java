package androidx.appcompat.widget;

import android.view.View;

import com.selmebex.makerpro.fragments.FullPreviewPdfFragment;

/**
 * Task shared by several screens; the int picks the action. The app's own merged lambdas, under the library
 * package name its minified build gave them.
 */
public final class m1_2 implements Runnable {
    private final int type;
    private final Object target;

    public m1_2(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.type) {
            case 2:
                // FullPreviewPdfFragment, a second after the view is made: the PDF is shown, the loader goes.
                ((FullPreviewPdfFragment) this.target).getBinding().j.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
