/*
 * Holds the client form's views: name, detail, email and phone fields, two billing address lines,
 * two shipping address lines, back and save cards, a banner ad view and a header frame. The caller
 * finds the views and passes them to the public constructor. The constructor assigns each one to
 * its public final field without checking anything.
 */
package databinding;

import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.pellalio.admanagekit.admob.BannerAdView;

/** View binding of fragment_new_client_info.xml (the client form); ClientInfoFragment looks the views up. */
public final class FragmentNewClientInfoBinding implements ViewBinding {
    /**
     * Public, so the root can be read directly as well as through getRoot.
     */
    public final ConstraintLayout rootView;
    public final MaterialCardView backBtn;
    public final BannerAdView bannerAdView;
    public final EditText billingAddress1EditText;
    public final EditText billingAddress2EditText;
    public final EditText clientDetailEditText;
    public final EditText clientNameEditText;
    public final EditText emailEditText;
    public final EditText phoneEditText;
    public final MaterialCardView saveCard;
    public final EditText shippingAddress1EditText;
    public final EditText shippingAddress2EditText;
    public final FrameLayout topBg;

    /**
     * Eight parameters are EditText, so passing any two in swapped positions compiles and silently
     * binds, for example, a billing line to a shipping field. Call sites must follow this exact
     * order.
     */
    public FragmentNewClientInfoBinding(ConstraintLayout rootView, MaterialCardView backBtn, BannerAdView bannerAdView,
            EditText billingAddress1EditText, EditText billingAddress2EditText, EditText clientDetailEditText,
            EditText clientNameEditText, EditText emailEditText, EditText phoneEditText, MaterialCardView saveCard,
            EditText shippingAddress1EditText, EditText shippingAddress2EditText, FrameLayout topBg) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.bannerAdView = bannerAdView;
        this.billingAddress1EditText = billingAddress1EditText;
        this.billingAddress2EditText = billingAddress2EditText;
        this.clientDetailEditText = clientDetailEditText;
        this.clientNameEditText = clientNameEditText;
        this.emailEditText = emailEditText;
        this.phoneEditText = phoneEditText;
        this.saveCard = saveCard;
        this.shippingAddress1EditText = shippingAddress1EditText;
        this.shippingAddress2EditText = shippingAddress2EditText;
        this.topBg = topBg;
    }

    /**
     * Returns the same root stored by the constructor.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
