package listeners;

import android.view.View;

import com.selmebex.makerpro.BaseFragment;

/** Click listener shared by several screens; the int picks the action. */
public final class NotesBackClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    /**
     * For type 9 the target must be a BaseFragment, or the click throws ClassCastException. Every
     * other type ignores the click.
     */
    public NotesBackClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 9:
                // NotesListFragment backBtn: back to the editor.
                ((BaseFragment) this.target).navigateBack();
                break;
            default:
                break;
        }
    }
}
