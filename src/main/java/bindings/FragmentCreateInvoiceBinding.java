/*
 * Holds the invoice editor's views. The root is kept private and reached only through getRoot,
 * while each of the fifty-one other views is a public final field set once by the constructor. The
 * included tooltip layout is passed in whole as a TooltipBinding rather than as separate views.
 * Other classes fill and wire these fields: the info observers write the business and client text,
 * and the shared click listeners act on cards such as saveCard, attachmentCardView and
 * languageCard.
 */
package bindings;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pellalio.admanagekit.admob.NativeBannerMedium;

/** View binding of fragment_create_invoice.xml (the invoice editor); NewCreateInvoiceFragment looks the views up. */
public final class FragmentCreateInvoiceBinding implements ViewBinding {
    /**
     * Private, unlike every other field, so callers reach the root only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final MaterialCardView addClientCardView;
    public final MaterialCardView addNewItemsCardView;
    public final LottieAnimationView animationView;
    public final ImageView arrowImag;
    /**
     * Taps here go through AttachmentClickListener with type 2, which adds the picked Uri to the
     * view model's attachments.
     */
    public final MaterialCardView attachmentCardView;
    public final RecyclerView attachmentRecyclerView;
    public final TextView attachmentTitle;
    public final MaterialCardView backBtn;
    /**
     * BusinessInfoObserver writes the business's invoiceName here, and clears the text when the
     * business is null.
     */
    public final TextView businessDetailTextView;
    public final MaterialCardView businessInfoCardView;
    /**
     * ClientInfoObserver writes the client's name here, with the email on a second line when the
     * client has one.
     */
    public final TextView clientDetailTextView;
    public final TextView createdOn;
    public final MaterialCardView currencyCardView;
    public final TextView currencyTextView;
    public final TextView defaultLanguageTextView;
    public final MaterialCardView discountCardView;
    public final TextView discountTextView;
    public final TextView discountValueTextView;
    public final TextView dueDate;
    public final MaterialCardView invoiceCard;
    public final TextView invoiceNameText;
    public final TextView itemCount;
    public final TextView itemCountTax;
    public final RecyclerView itemsRecyclerView;
    /**
     * Taps here go through ChooseClickListener with type 3, which opens the language screen.
     */
    public final MaterialCardView languageCard;
    /**
     * An ad view from the ad library; this binding only holds it.
     */
    public final NativeBannerMedium nativeAdLayout;
    public final MaterialCardView notesCardView;
    public final TextView notesTextView;
    public final MaterialCardView paid;
    public final MaterialCardView paymentCardView;
    public final TextView paymentTextView;
    public final CircularProgressIndicator progressIndicator;
    /**
     * Taps here go through ActionClickListener with type 6, which calls the fragment's
     * saveInvoice.
     */
    public final MaterialCardView saveCard;
    public final MaterialCardView shippingCardView;
    public final TextView shippingTextView;
    public final MaterialCardView signatureCardView;
    public final ImageView signatureImageView;
    public final TextView signatureTextView;
    public final TextView status;
    public final TextView subTotalTextView;
    public final MaterialCardView taxCardView;
    public final RecyclerView taxRecyclerView;
    public final TextView taxTextView;
    public final TextView taxValueTextView;
    public final MaterialCardView templateCardView;
    public final MaterialCardView termsCardView;
    public final TextView termsTextView;
    /**
     * TooltipBinding's constructor is private, so this can only come from TooltipBinding.bind. Its
     * Back button runs BackClickListener type 5, which dismisses the tour and then leaves the
     * editor.
     */
    public final TooltipBinding tootiplay;
    public final FrameLayout topBg;
    public final TextView totalTextView;
    public final MaterialCardView viewTemplateCard;

    /**
     * All fifty-two views are positional, and long runs share a type. Examples are
     * discountTextView, discountValueTextView and dueDate, or taxTextView and taxValueTextView, or
     * the many MaterialCardView cards. Swapping two of them still compiles, but later code would
     * then write the subtotal or a tax value into the wrong label. Pass the views in exactly this
     * order.
     */
    public FragmentCreateInvoiceBinding(ConstraintLayout rootView, MaterialCardView addClientCardView,
            MaterialCardView addNewItemsCardView, LottieAnimationView animationView, ImageView arrowImag,
            MaterialCardView attachmentCardView, RecyclerView attachmentRecyclerView, TextView attachmentTitle,
            MaterialCardView backBtn, TextView businessDetailTextView, MaterialCardView businessInfoCardView,
            TextView clientDetailTextView, TextView createdOn, MaterialCardView currencyCardView,
            TextView currencyTextView, TextView defaultLanguageTextView, MaterialCardView discountCardView,
            TextView discountTextView, TextView discountValueTextView, TextView dueDate,
            MaterialCardView invoiceCard, TextView invoiceNameText, TextView itemCount, TextView itemCountTax,
            RecyclerView itemsRecyclerView, MaterialCardView languageCard, NativeBannerMedium nativeAdLayout,
            MaterialCardView notesCardView, TextView notesTextView, MaterialCardView paid,
            MaterialCardView paymentCardView, TextView paymentTextView, CircularProgressIndicator progressIndicator,
            MaterialCardView saveCard, MaterialCardView shippingCardView, TextView shippingTextView,
            MaterialCardView signatureCardView, ImageView signatureImageView, TextView signatureTextView,
            TextView status, TextView subTotalTextView, MaterialCardView taxCardView, RecyclerView taxRecyclerView,
            TextView taxTextView, TextView taxValueTextView, MaterialCardView templateCardView,
            MaterialCardView termsCardView, TextView termsTextView, TooltipBinding tootiplay, FrameLayout topBg,
            TextView totalTextView, MaterialCardView viewTemplateCard) {
        this.rootView = rootView;
        this.addClientCardView = addClientCardView;
        this.addNewItemsCardView = addNewItemsCardView;
        this.animationView = animationView;
        this.arrowImag = arrowImag;
        this.attachmentCardView = attachmentCardView;
        this.attachmentRecyclerView = attachmentRecyclerView;
        this.attachmentTitle = attachmentTitle;
        this.backBtn = backBtn;
        this.businessDetailTextView = businessDetailTextView;
        this.businessInfoCardView = businessInfoCardView;
        this.clientDetailTextView = clientDetailTextView;
        this.createdOn = createdOn;
        this.currencyCardView = currencyCardView;
        this.currencyTextView = currencyTextView;
        this.defaultLanguageTextView = defaultLanguageTextView;
        this.discountCardView = discountCardView;
        this.discountTextView = discountTextView;
        this.discountValueTextView = discountValueTextView;
        this.dueDate = dueDate;
        this.invoiceCard = invoiceCard;
        this.invoiceNameText = invoiceNameText;
        this.itemCount = itemCount;
        this.itemCountTax = itemCountTax;
        this.itemsRecyclerView = itemsRecyclerView;
        this.languageCard = languageCard;
        this.nativeAdLayout = nativeAdLayout;
        this.notesCardView = notesCardView;
        this.notesTextView = notesTextView;
        this.paid = paid;
        this.paymentCardView = paymentCardView;
        this.paymentTextView = paymentTextView;
        this.progressIndicator = progressIndicator;
        this.saveCard = saveCard;
        this.shippingCardView = shippingCardView;
        this.shippingTextView = shippingTextView;
        this.signatureCardView = signatureCardView;
        this.signatureImageView = signatureImageView;
        this.signatureTextView = signatureTextView;
        this.status = status;
        this.subTotalTextView = subTotalTextView;
        this.taxCardView = taxCardView;
        this.taxRecyclerView = taxRecyclerView;
        this.taxTextView = taxTextView;
        this.taxValueTextView = taxValueTextView;
        this.templateCardView = templateCardView;
        this.termsCardView = termsCardView;
        this.termsTextView = termsTextView;
        this.tootiplay = tootiplay;
        this.topBg = topBg;
        this.totalTextView = totalTextView;
        this.viewTemplateCard = viewTemplateCard;
    }

    @Override
    public ConstraintLayout getRoot() {
        // The ViewBinding root of the editor layout, which holds every other view of this binding.
        return rootView;
    }
}
