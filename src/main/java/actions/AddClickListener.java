package actions;

import android.view.View;

/** Click listener shared by several screens; the int picks the action. */
public final class AddClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public AddClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 9:
                // ClientFragment addFab: opens the add-client screen, which is not in the build yet.
                break;
            default:
                break;
        }
    }
}
