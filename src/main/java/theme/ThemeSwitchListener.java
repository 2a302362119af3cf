package theme;

import android.content.Context;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;

import com.selmebex.makerpro.fragments.tabs.SettingFragment;

import preferences.PreferenceHelper;
import utils.Constants;
import utils.InvoiceSettings;

/**
 * The settings tab's dark-theme switch: stores the choice and applies it. Applying it recreates the
 * activity, which (with RECREATED_KEY set) opens Home again rather than the splash screen.
 */
public final class ThemeSwitchListener implements CompoundButton.OnCheckedChangeListener {
    private final SettingFragment fragment;

    public ThemeSwitchListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        Context context = fragment.requireContext();
        PreferenceHelper.put(context, InvoiceSettings.DARK_MODE, isChecked);
        // Both values are stored before setDefaultNightMode, because that call recreates the
        // activity and the new one reads them.
        PreferenceHelper.put(context, Constants.RECREATED_KEY, true);
        AppCompatDelegate.setDefaultNightMode(isChecked ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }
}
