package listeners;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.selmebex.makerpro.fragments.HomeFragment;

/** Click listener shared by several screens; the int picks the action. */
public final class DrawerOpenClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    /**
     * Takes the target first, then the type, unlike DrawerCloseClickListener.
     */
    public DrawerOpenClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // Only type 1 acts, with a HomeFragment target. false opens the drawer without the slide.
        switch (this.type) {
            case 1: {
                // HomeFragment menuImage: open the drawer.
                ((HomeFragment) this.target).getBinding().drawerLayout.openDrawer(GravityCompat.START, false);
                break;
            }
            default:
                break;
        }
    }
}
