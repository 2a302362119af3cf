package listeners;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.selmebex.makerpro.fragments.HomeFragment;

/** Click listener shared by several screens; the int picks the action. */
public final class DrawerCloseClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public DrawerCloseClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // Only type 3 acts, with a HomeFragment target. false closes the drawer without the slide,
        // so it is shut at once.
        switch (this.type) {
            case 3: {
                // HomeFragment navClose: close the drawer.
                ((HomeFragment) this.target).getBinding().drawerLayout.closeDrawer(GravityCompat.START, false);
                break;
            }
            default:
                break;
        }
    }
}
