package listeners;

import androidx.activity.OnBackPressedCallback;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.selmebex.makerpro.fragments.HomeFragment;

/** Back on Home: closes the drawer when it is open, otherwise asks whether to leave the app. */
public final class BackPressedCallback extends OnBackPressedCallback {
    private final HomeFragment fragment;

    public BackPressedCallback(HomeFragment fragment) {
        // Enabled from the start, so it takes back presses as soon as it is registered.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        DrawerLayout drawerLayout = fragment.getBinding().drawerLayout;
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            // false closes the drawer without animation.
            drawerLayout.closeDrawer(GravityCompat.START, false);
        } else {
            HomeFragment.showExitDialog(fragment);
        }
    }
}
