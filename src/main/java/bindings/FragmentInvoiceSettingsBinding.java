/*
 * Holds the Invoice settings screen's views as public final fields, each set once by the
 * constructor from the argument of the same name. Most settings come as a tappable card paired
 * with a TextView that shows the current value, such as dateFormatCardView with
 * dateFormatTextView, or noFormatCardView with noFormatTextView. The root is public and also
 * returned by getRoot. Nothing here looks up or inflates views.
 */
package bindings;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.pellalio.admanagekit.admob.NativeBannerMedium;

/** View binding of fragment_invoice_settings.xml (Invoice settings); InvoiceSettingFragment looks the views up. */
public final class FragmentInvoiceSettingsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialCardView backBtn;
    public final MaterialCardView dateFormatCardView;
    public final TextView dateFormatTextView;
    public final TextView daysTextView;
    public final MaterialCardView dueCardView;
    public final MaterialCardView estimateCardView;
    public final TextView estimateTextView;
    public final MaterialCardView invoiceNosCard;
    public final TextView invoiceTextView;
    /**
     * An ad view from the ad library; this binding only holds it.
     */
    public final NativeBannerMedium nativeAdLayout;
    public final MaterialCardView noFormatCardView;
    public final TextView noFormatTextView;
    public final MaterialCardView paymentCardView;
    public final MaterialCardView signatureCardView;
    public final MaterialCardView taxCard;
    public final MaterialCardView termsCardView;
    public final FrameLayout topBg;

    /**
     * Arguments are positional, and neighbours often share a type. dateFormatTextView and
     * daysTextView are both TextViews, and dueCardView and estimateCardView are both cards.
     * Swapping such a pair compiles but makes the screen show or react on the wrong row, so keep
     * this order when building the binding.
     */
    public FragmentInvoiceSettingsBinding(ConstraintLayout root, MaterialCardView backBtn, MaterialCardView dateFormatCardView,
            TextView dateFormatTextView, TextView daysTextView, MaterialCardView dueCardView,
            MaterialCardView estimateCardView, TextView estimateTextView, MaterialCardView invoiceNosCard,
            TextView invoiceTextView, NativeBannerMedium nativeAdLayout, MaterialCardView noFormatCardView,
            TextView noFormatTextView, MaterialCardView paymentCardView, MaterialCardView signatureCardView,
            MaterialCardView taxCard, MaterialCardView termsCardView, FrameLayout topBg) {
        this.root = root;
        this.backBtn = backBtn;
        this.dateFormatCardView = dateFormatCardView;
        this.dateFormatTextView = dateFormatTextView;
        this.daysTextView = daysTextView;
        this.dueCardView = dueCardView;
        this.estimateCardView = estimateCardView;
        this.estimateTextView = estimateTextView;
        this.invoiceNosCard = invoiceNosCard;
        this.invoiceTextView = invoiceTextView;
        this.nativeAdLayout = nativeAdLayout;
        this.noFormatCardView = noFormatCardView;
        this.noFormatTextView = noFormatTextView;
        this.paymentCardView = paymentCardView;
        this.signatureCardView = signatureCardView;
        this.taxCard = taxCard;
        this.termsCardView = termsCardView;
        this.topBg = topBg;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the same object as the public root field, as the ViewBinding interface needs.
        return root;
    }
}
