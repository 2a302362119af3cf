/*
 * Carries the form for one document line: name, detail, price, quantity, a discount with its type
 * spinner, tax and a computed total. It also holds save and back cards and a banner ad. The
 * constructor only stores what it is given, so every lookup happens in the caller. Six parameters
 * are EditText, so the argument order must match exactly; a swap still compiles and sends, say,
 * the price into the quantity field.
 */
package databinding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.pellalio.admanagekit.admob.BannerAdView;

/** View binding of fragment_update_item_info.xml (a document line's form); UpdateItemInfoFragment looks the views up. */
public final class FragmentUpdateItemInfoBinding implements ViewBinding {
    /**
     * Named root rather than rootView; getRoot() returns it.
     */
    public final ConstraintLayout root;
    public final MaterialCardView backBtn;
    public final BannerAdView bannerView;
    public final EditText discountEditText;
    /**
     * Spinner choosing how discountEditText is read; its selection is separate state from the
     * discount text.
     */
    public final Spinner discountTypeSpinner;
    public final EditText itemDetailEditText;
    public final EditText itemNameEditText;
    public final EditText priceEditText;
    public final EditText quantityEditText;
    public final MaterialCardView saveCard;
    public final EditText taxEditText;
    public final FrameLayout topBg;
    /**
     * Held as a TextView, not an EditText like the inputs around it.
     */
    public final TextView totalAmountTextView;

    public FragmentUpdateItemInfoBinding(ConstraintLayout root, MaterialCardView backBtn, BannerAdView bannerView,
            EditText discountEditText, Spinner discountTypeSpinner, EditText itemDetailEditText, EditText itemNameEditText,
            EditText priceEditText, EditText quantityEditText, MaterialCardView saveCard, EditText taxEditText,
            FrameLayout topBg, TextView totalAmountTextView) {
        this.root = root;
        this.backBtn = backBtn;
        this.bannerView = bannerView;
        this.discountEditText = discountEditText;
        this.discountTypeSpinner = discountTypeSpinner;
        this.itemDetailEditText = itemDetailEditText;
        this.itemNameEditText = itemNameEditText;
        this.priceEditText = priceEditText;
        this.quantityEditText = quantityEditText;
        this.saveCard = saveCard;
        this.taxEditText = taxEditText;
        this.topBg = topBg;
        this.totalAmountTextView = totalAmountTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
