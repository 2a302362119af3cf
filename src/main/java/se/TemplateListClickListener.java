package se;

import android.view.View;

import com.selmebex.makerpro.BaseFragment;

/** Click listener shared by several screens; the int picks the action. */
public final class TemplateListClickListener implements View.OnClickListener {
    private final int type;
    private final Object target;

    public TemplateListClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0:
                // HelpFragment backBtn: leave the user guide.
                ((BaseFragment) this.target).navigateBack();
                break;
            default:
                break;
        }
    }
}
