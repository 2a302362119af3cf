package feedbackui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.tabs.SettingFragment;

/** Click listener shared by several screens; the int picks the action. */
public final class PrivacyPolicyClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public PrivacyPolicyClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 8: {
                // SettingFragment privacyCardView: open the privacy policy in the browser.
                SettingFragment fragment = (SettingFragment) this.target;
                // startActivity throws ActivityNotFoundException when no app handles the link, and
                // nothing here catches it.
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.tab_privacy_policy_url))));
                break;
            }
            // Any other type does nothing.
            default:
                break;
        }
    }
}
