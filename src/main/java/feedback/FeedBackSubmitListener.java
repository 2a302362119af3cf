package feedback;

import android.content.Intent;
import android.view.View;

import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.get_info_fragments.BusinessInfoFragment;
import com.selmebex.makerpro.fragments.tabs.SettingFragment;

/** Click listener shared by several screens; the int picks the action. */
public final class FeedBackSubmitListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public FeedBackSubmitListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 7:
                // ClientInfoFragment backBtn: close the form.
                ((BaseFragment) this.target).navigateBack();
                break;
            case 8:
                // BusinessListFragment addFab: a new business.
                ((BaseFragment) this.target).replaceFragment(new BusinessInfoFragment(), true);
                break;
            case 12: {
                // SettingFragment shareCardView: share the app's store link as text.
                SettingFragment fragment = (SettingFragment) this.target;
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_TEXT, fragment.getString(R.string.tab_share_message, fragment.v0().getPackageName()));
                fragment.startActivity(Intent.createChooser(send, fragment.getString(R.string.tab_share_app)));
                break;
            }
            default:
                break;
        }
    }
}
