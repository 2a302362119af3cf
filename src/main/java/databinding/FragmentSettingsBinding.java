/*
 * Holds the settings screen's views: eight MaterialCardView entries, a currency label, a business
 * logo image and a theme switch. The caller finds these and passes them to the public constructor.
 * The constructor assigns each to a public final field without validating any of them.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

/** View binding of fragment_settings.xml (the settings tab); SettingFragment looks the views up itself. */
public final class FragmentSettingsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialCardView businessCardView;
    /**
     * ImageFilterView extends an ImageView class from the ConstraintLayout library, so ordinary
     * ImageView calls work on the logo.
     */
    public final ImageFilterView businessLogo;
    public final MaterialCardView currencyCardView;
    public final TextView currencyTextView;
    public final MaterialCardView invoiceCardView;
    public final MaterialCardView languageCardView;
    public final MaterialCardView moreAppsCardView;
    public final MaterialCardView privacyCardView;
    public final MaterialCardView rateUsCardView;
    public final MaterialCardView shareCardView;
    public final SwitchMaterial themeSwitch;

    /**
     * The eight MaterialCardView parameters are interchangeable to the compiler. The argument
     * order must follow this signature exactly, or, for example, privacyCardView would receive the
     * rate-us card's view.
     */
    public FragmentSettingsBinding(ConstraintLayout root, MaterialCardView businessCardView, ImageFilterView businessLogo,
            MaterialCardView currencyCardView, TextView currencyTextView, MaterialCardView invoiceCardView,
            MaterialCardView languageCardView, MaterialCardView moreAppsCardView, MaterialCardView privacyCardView,
            MaterialCardView rateUsCardView, MaterialCardView shareCardView, SwitchMaterial themeSwitch) {
        this.root = root;
        this.businessCardView = businessCardView;
        this.businessLogo = businessLogo;
        this.currencyCardView = currencyCardView;
        this.currencyTextView = currencyTextView;
        this.invoiceCardView = invoiceCardView;
        this.languageCardView = languageCardView;
        this.moreAppsCardView = moreAppsCardView;
        this.privacyCardView = privacyCardView;
        this.rateUsCardView = rateUsCardView;
        this.shareCardView = shareCardView;
        this.themeSwitch = themeSwitch;
    }

    /**
     * Returns the root field given to the constructor.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
