package callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.selmebex.makerpro.fragments.tabs.SettingFragment;

/** Click listener shared by several screens; the int picks the action. */
public final class ItemClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public ItemClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 11: {
                // SettingFragment rateUsCardView: open the app's store page to rate it, in the store app
                // or else in the browser.
                SettingFragment fragment = (SettingFragment) this.target;
                // The link uses this build's package name.
                String packageName = fragment.requireContext().getPackageName();
                try {
                    // The market: link needs an app that handles it. Without one, startActivity
                    // throws ActivityNotFoundException and the web page opens instead.
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException e) {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
                break;
            }
            default:
                break;
        }
    }
}
