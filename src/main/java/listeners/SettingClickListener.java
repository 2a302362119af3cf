package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.tabs.SettingFragment;

/** Click listener shared by several screens; the int picks the action. */
public final class SettingClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public SettingClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 7: {
                // SettingFragment moreAppsCardView: open the developer's page in the store.
                SettingFragment fragment = (SettingFragment) this.target;
                // The URL comes from a string resource. If no app can open it, startActivity
                // throws ActivityNotFoundException, which is not caught here.
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.tab_more_apps_url))));
                break;
            }
            default:
                break;
        }
    }
}
