/*
 * Gathers the business form's views, all stored by the public constructor under a ConstraintLayout
 * root. They are six EditTexts, the logo card and ImageView, the logoid TextView, save and update
 * cards, a back card, a banner ad and the top background.
 */
package databinding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.pellalio.admanagekit.admob.BannerAdView;

/** View binding of fragment_business_info.xml (the business form); BusinessInfoFragment looks the views up. */
public final class FragmentBusinessInfoBinding implements ViewBinding {
    /**
     * rootView is public here, so callers can reach the root either through this field or through
     * getRoot, which returns the same object.
     */
    public final ConstraintLayout rootView;
    public final MaterialCardView backBtn;
    public final BannerAdView bannerAdView;
    public final EditText billingAddress1EditText;
    public final EditText billingAddress2EditText;
    public final MaterialCardView businessLogoCardView;
    public final ImageView businessLogoImageView;
    public final EditText emailEditText;
    public final EditText invoiceNameEditText;
    public final TextView logoid;
    public final EditText phoneEditText;
    public final MaterialCardView saveCard;
    public final FrameLayout topBg;
    public final MaterialCardView updateCard;
    public final EditText websiteEditText;

    /**
     * The caller passes the root and fourteen views in a fixed order. Many of them share the type
     * EditText or MaterialCardView, so two swapped arguments still compile and bind the wrong
     * view.
     */
    public FragmentBusinessInfoBinding(ConstraintLayout rootView, MaterialCardView backBtn, BannerAdView bannerAdView,
            EditText billingAddress1EditText, EditText billingAddress2EditText, MaterialCardView businessLogoCardView,
            ImageView businessLogoImageView, EditText emailEditText, EditText invoiceNameEditText, TextView logoid,
            EditText phoneEditText, MaterialCardView saveCard, FrameLayout topBg, MaterialCardView updateCard,
            EditText websiteEditText) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.bannerAdView = bannerAdView;
        this.billingAddress1EditText = billingAddress1EditText;
        this.billingAddress2EditText = billingAddress2EditText;
        this.businessLogoCardView = businessLogoCardView;
        this.businessLogoImageView = businessLogoImageView;
        this.emailEditText = emailEditText;
        this.invoiceNameEditText = invoiceNameEditText;
        this.logoid = logoid;
        this.phoneEditText = phoneEditText;
        this.saveCard = saveCard;
        this.topBg = topBg;
        this.updateCard = updateCard;
        this.websiteEditText = websiteEditText;
    }

    /**
     * Satisfies ViewBinding by returning the root given to the constructor.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
