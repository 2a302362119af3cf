package actions;

import android.view.View;

import com.selmebex.makerpro.fragments.HomeFragment;

/** Click listener shared by several screens; the int picks the action. */
public final class ActionClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public ActionClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 3: {
                // Home's exit dialog, Exit: leave the app.
                ((HomeFragment) this.target).t0().finish();
                break;
            }
            default:
                break;
        }
    }
}
