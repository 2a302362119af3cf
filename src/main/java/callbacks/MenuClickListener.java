package callbacks;

import android.view.View;

import com.selmebex.makerpro.fragments.tabs.SettingFragment;

/** Click listener shared by several screens; the int picks the action. */
public final class MenuClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public MenuClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 10: {
                // SettingFragment languageCardView: choose the app language.
                SettingFragment fragment = (SettingFragment) this.target;
                fragment.openChooseLanguage(fragment);
                break;
            }
            default:
                break;
        }
    }
}
