/*
 * Holds the item form's views: edit fields for name, detail, price, quantity, discount and tax, a
 * discount type spinner, a total text view and back and save cards. A caller passes the found
 * views to the public constructor, which stores each one unchanged. The class reads no values and
 * computes no totals itself; any such work happens in code that uses these fields.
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

/** View binding of fragment_item_info.xml (the new-item form); ItemInfoFragment looks the views up. */
public final class FragmentItemInfoBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView appTitle;
    public final MaterialCardView backBtn;
    public final BannerAdView bannerView;
    /**
     * Despite their names, categoryEdittext and unitEditText are typed as TextView, so only
     * TextView methods are available on them through this binding.
     */
    public final TextView categoryEdittext;
    public final EditText discountEditText;
    public final Spinner discountTypeSpinner;
    public final EditText itemDetailEditText;
    public final EditText itemNameEditText;
    public final EditText itemPriceEditText;
    public final EditText quantityEditText;
    public final MaterialCardView saveCard;
    public final EditText taxEditText;
    public final FrameLayout topBg;
    public final TextView totalAmountTextView;
    public final TextView unitEditText;

    /**
     * EditText extends TextView, so an EditText can be passed where categoryEdittext or
     * unitEditText is expected. The six EditText parameters can also be swapped among themselves
     * without a compile error, which makes the argument order the only guard against binding, say,
     * price to quantity.
     */
    public FragmentItemInfoBinding(ConstraintLayout rootView, TextView appTitle, MaterialCardView backBtn, BannerAdView bannerView,
            TextView categoryEdittext, EditText discountEditText, Spinner discountTypeSpinner, EditText itemDetailEditText,
            EditText itemNameEditText, EditText itemPriceEditText, EditText quantityEditText, MaterialCardView saveCard,
            EditText taxEditText, FrameLayout topBg, TextView totalAmountTextView, TextView unitEditText) {
        this.rootView = rootView;
        this.appTitle = appTitle;
        this.backBtn = backBtn;
        this.bannerView = bannerView;
        this.categoryEdittext = categoryEdittext;
        this.discountEditText = discountEditText;
        this.discountTypeSpinner = discountTypeSpinner;
        this.itemDetailEditText = itemDetailEditText;
        this.itemNameEditText = itemNameEditText;
        this.itemPriceEditText = itemPriceEditText;
        this.quantityEditText = quantityEditText;
        this.saveCard = saveCard;
        this.taxEditText = taxEditText;
        this.topBg = topBg;
        this.totalAmountTextView = totalAmountTextView;
        this.unitEditText = unitEditText;
    }

    /**
     * Returns the root passed to the constructor.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
