package fb;

import android.view.View;

import com.selmebex.makerpro.BaseFragment;

/** Click listener shared by several screens; the int picks the action. */
public final class FragmentClickHandler implements View.OnClickListener {
    private final int type;
    private final Object target;

    /**
     * Arguments are (type, target). Only type 2 acts, and it needs a BaseFragment target.
     */
    public FragmentClickHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 2:
                // FullPreviewPdfFragment backButton: leave the PDF.
                ((BaseFragment) this.target).navigateBack();
                break;
            default:
                break;
        }
    }
}
