package actions;

import android.view.View;

import com.selmebex.makerpro.BaseFragment;

/** Click listener shared by several screens; the int picks the action. */
public final class FeedBackBackClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    /**
     * The constructor takes (target, type), the reverse of most sibling listeners.
     */
    public FeedBackBackClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 10:
                // FeedBackFragment backBtn: back.
                ((BaseFragment) this.target).navigateBack();
                break;
            default:
                break;
        }
    }
}
