/*
 * Builds an item entry form whose total line is recomputed as price, quantity, discount, tax and
 * discount type change. onCreateView inflates the layout, looks up each required child view,
 * stores them in the binding field, starts the banner ad, sets default hints, texts and input
 * types, and registers click handlers plus one text watcher and a spinner listener. Those
 * listeners call the static updateTotal, which reads the numeric fields through getBinding and
 * writes the formatted result into totalAmountTextView. The binding is the only shared state, so
 * getBinding, onViewCreated and updateTotal rely on onCreateView having completed first.
 */
package com.selmebex.makerpro.fragments.get_info_fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.pellalio.admanagekit.admob.BannerAdView;
import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.R;

import utils.DateFormatUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import databinding.FragmentItemInfoBinding;

import listeners.BackClickListener;
import listeners.ItemInfoBackClickListener;
import listeners.IndexedClickListener;
import listeners.SplashClickListener;

import viewtree.ViewLayoutListener;

public final class ItemInfoFragment extends BaseFragment {
    /**
     * Stays null until onCreateView has found every required view; read it through getBinding,
     * which throws while it is null.
     */
    public FragmentItemInfoBinding binding;
    public int quantity;

    public String itemDetail;
    public String currencyCode;

    public String itemName;
    public String categoryName;
    public String unitName;

    public float discountRate;
    public float taxRate;

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the container only supplies layout parameters and the fragment
        // machinery attaches the returned view itself.
        View inflate = inflater.inflate(R.layout.fragment_item_info, container, false);
        // missingId is updated before each lookup, so when a lookup returns null the nested chain
        // falls through to the throw at the end carrying the ID of the view that was not found.
        int missingId = R.id.appTitle;
        TextView itemBackHeader = (TextView) ViewBindings.findChildViewById(inflate, R.id.appTitle);
        if (itemBackHeader != null) {
            missingId = R.id.backBtn;
            MaterialCardView backBtn = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.backBtn);
            if (backBtn != null) {
                missingId = R.id.bannerView;
                BannerAdView bannerView = (BannerAdView) ViewBindings.findChildViewById(inflate, R.id.bannerView);
                if (bannerView != null) {
                    missingId = R.id.categoryEdittext;
                    TextView categoryNameTextView = (TextView) ViewBindings.findChildViewById(inflate, R.id.categoryEdittext);
                    if (categoryNameTextView != null) {
                        missingId = R.id.discountEditText;
                        EditText discountEditTextField = (EditText) ViewBindings.findChildViewById(inflate, R.id.discountEditText);
                        if (discountEditTextField != null) {
                            missingId = R.id.discountTypeSpinner;
                            Spinner discountTypeSpinner = (Spinner) ViewBindings.findChildViewById(inflate, R.id.discountTypeSpinner);
                            if (discountTypeSpinner != null) {
                                missingId = R.id.itemDetailEditText;
                                EditText itemNameExtraEditText = (EditText) ViewBindings.findChildViewById(inflate, R.id.itemDetailEditText);
                                if (itemNameExtraEditText != null) {
                                    missingId = R.id.itemNameEditText;
                                    EditText itemNameEditText = (EditText) ViewBindings.findChildViewById(inflate, R.id.itemNameEditText);
                                    if (itemNameEditText != null) {
                                        missingId = R.id.itemPriceEditText;
                                        EditText itemPriceEditText = (EditText) ViewBindings.findChildViewById(inflate, R.id.itemPriceEditText);
                                        if (itemPriceEditText != null) {
                                            missingId = R.id.quantityEditText;
                                            EditText quantityEditText = (EditText) ViewBindings.findChildViewById(inflate, R.id.quantityEditText);
                                            if (quantityEditText != null) {
                                                missingId = R.id.saveCard;
                                                MaterialCardView saveCard = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.saveCard);
                                                if (saveCard != null) {
                                                    missingId = R.id.taxEditText;
                                                    EditText taxEditTextField = (EditText) ViewBindings.findChildViewById(inflate, R.id.taxEditText);
                                                    if (taxEditTextField != null) {
                                                        missingId = R.id.topBg;
                                                        FrameLayout topBg = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.topBg);
                                                        if (topBg != null) {
                                                            missingId = R.id.totalAmountTextView;
                                                            TextView totalAmountTextView = (TextView) ViewBindings.findChildViewById(inflate, R.id.totalAmountTextView);
                                                            if (totalAmountTextView != null) {
                                                                missingId = R.id.unitEditText;
                                                                TextView unitNameTextView = (TextView) ViewBindings.findChildViewById(inflate, R.id.unitEditText);
                                                                if (unitNameTextView != null) {
                                                                    // The binding is created only after all fifteen
                                                                    // lookups succeeded, with the inflated root cast to
                                                                    // ConstraintLayout; on any failure the field keeps
                                                                    // its previous value.
                                                                    this.binding = new FragmentItemInfoBinding(
                                                                            (ConstraintLayout) inflate,
                                                                            itemBackHeader,
                                                                            backBtn,
                                                                            bannerView,
                                                                            categoryNameTextView,
                                                                            discountEditTextField,
                                                                            discountTypeSpinner,
                                                                            itemNameExtraEditText,
                                                                            itemNameEditText,
                                                                            itemPriceEditText,
                                                                            quantityEditText,
                                                                            saveCard,
                                                                            taxEditTextField,
                                                                            topBg,
                                                                            totalAmountTextView,
                                                                            unitNameTextView
                                                                    );
                                                                    ((BannerAdView) this.binding.bannerView).loadAd(requireActivity());
                                                                    // getBinding cannot throw here because the field was
                                                                    // assigned just above.
                                                                    FragmentItemInfoBinding viewBinding = getBinding();
                                                                    // Intrinsics.areEqual tolerates null, so a null
                                                                    // language or any value other than "ar" takes the
                                                                    // non-Arabic path here and in updateTotal.
                                                                    boolean isArabic = Intrinsics.areEqual(BaseFragment.getLanguage(requireActivity()), "ar");
                                                                    EditText itemPriceEditText2 = (EditText) viewBinding.itemPriceEditText;
                                                                    EditText quantityEditText2 = (EditText) viewBinding.quantityEditText;
                                                                    EditText discountEditTextField2 = (EditText) viewBinding.discountEditText;
                                                                    EditText taxEditTextField2 = (EditText) viewBinding.taxEditText;
                                                                    // Input type 2 is the number class, for the whole
                                                                    // quantity; 8194 adds the decimal point, for price,
                                                                    // discount and tax. Both branches below set the same
                                                                    // types, so the language choice changes only the price
                                                                    // hint.
                                                                    itemPriceEditText2.setInputType(8194);
                                                                    // Arabic shows the fixed hint "AED 0"; other
                                                                    // languages take the price2 string resource.
                                                                    String str = isArabic ? "AED 0" : getResources().getString(R.string.price2);
                                                                    itemPriceEditText2.setHint(str);
                                                                    discountEditTextField2.setHint("0");
                                                                    // Tax gets real text rather than a hint, so an
                                                                    // untouched tax field parses as 0.0, while discount
                                                                    // gets only a hint and stays empty, keeping the
                                                                    // total at "0" until the user types a discount.
                                                                    // These setText calls run before the watcher is
                                                                    // registered, so they do not trigger updateTotal.
                                                                    taxEditTextField2.setText("0.0");
                                                                    if (isArabic) {
                                                                        quantityEditText2.setInputType(2);
                                                                        discountEditTextField2.setInputType(8194);
                                                                        taxEditTextField2.setInputType(8194);
                                                                    } else {
                                                                        quantityEditText2.setInputType(2);
                                                                        discountEditTextField2.setInputType(8194);
                                                                        taxEditTextField2.setInputType(8194);
                                                                    }
                                                                    // Quantity starts at 1, so entering a price and a
                                                                    // discount is enough to produce a computed total.
                                                                    quantityEditText2.setText("1");
                                                                    ((MaterialCardView) getBinding().backBtn).setOnClickListener(new ItemInfoBackClickListener(3, this));
                                                                    getBinding().unitEditText.setOnClickListener(new BackClickListener(this, 8));
                                                                    getBinding().categoryEdittext.setOnClickListener(new SplashClickListener(this, 6));
                                                                    ((MaterialCardView) this.binding.saveCard).setOnClickListener(new IndexedClickListener(6, this));
                                                                    // One watcher is shared by all the numeric fields.
                                                                    // Clearing a field recomputes too, so the total
                                                                    // shows "0" while price, quantity or discount is
                                                                    // empty.
                                                                    TextWatcher textWatcher = new TextWatcher() {
                                                                        @Override
                                                                        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                                                            // The two before and during callbacks only check
                                                                            // that the argument is non-null and do nothing else.
                                                                            Intrinsics.checkNotNullParameter(s, "s");
                                                                        }

                                                                        @Override
                                                                        public final void onTextChanged(CharSequence s, int start, int before, int count) {
                                                                            Intrinsics.checkNotNullParameter(s, "s");
                                                                        }

                                                                        // Only afterTextChanged acts: it runs once the edit
                                                                        // has been applied, so updateTotal reads the field's
                                                                        // new content.
                                                                        @Override
                                                                        public final void afterTextChanged(Editable s) {
                                                                            Intrinsics.checkNotNullParameter(s, "s");
                                                                            // updateTotal is static and takes the fragment
                                                                            // explicitly, so the anonymous watcher passes its
                                                                            // enclosing instance.
                                                                            ItemInfoFragment.updateTotal(ItemInfoFragment.this);
                                                                        }
                                                                    };
                                                                    ((EditText) getBinding().discountEditText).addTextChangedListener(textWatcher);
                                                                    ((EditText) getBinding().quantityEditText).addTextChangedListener(textWatcher);
                                                                    ((EditText) getBinding().itemPriceEditText).addTextChangedListener(textWatcher);
                                                                    ((EditText) getBinding().quantityEditText).addTextChangedListener(textWatcher);
                                                                    ((EditText) getBinding().taxEditText).addTextChangedListener(textWatcher);
                                                                    ((Spinner) getBinding().discountTypeSpinner).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                                        @Override
                                                                        public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                                                            // The view may be null, e.g. for a selection restored
                                                                            // before layout; it is not read.
                                                                            ItemInfoFragment.updateTotal(ItemInfoFragment.this);
                                                                        }

                                                                        // Losing the selection leaves the last shown total
                                                                        // unchanged.
                                                                        @Override
                                                                        public final void onNothingSelected(AdapterView<?> view) {
                                                                        }
                                                                    });
                                                                    // Unit and category show localized prompt hints
                                                                    // taken from string resources.
                                                                    getBinding().unitEditText.setHint(getString(R.string.select_unit));
                                                                    getBinding().categoryEdittext.setHint(getString(R.string.select_category));


                                                                    // The root returned here is the same view that
                                                                    // onViewCreated later receives.
                                                                    ConstraintLayout constraintLayout = getBinding().rootView;
                                                                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                                                                    return constraintLayout;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed: getResourceName turns the recorded ID into its
        // resource name for the exception message, and onCreateView returns no view.
        String concat = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(concat));
    }


    /**
     * Returns the binding set by onCreateView; before that, or if onCreateView threw, it raises an
     * UninitializedPropertyAccessException naming "binding".
     */
    public final FragmentItemInfoBinding getBinding() {
        FragmentItemInfoBinding itemInfoBinding = this.binding;
        if (itemInfoBinding != null) {
            return itemInfoBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after onCreateView has returned its root, so the binding is available here.
        super.onViewCreated(view, savedInstanceState);
        Intrinsics.checkNotNullParameter(view, "view");
        ConstraintLayout constraintLayout = getBinding().rootView;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        // Applies the base class's window inset handling to the root layout.
        BaseFragment.setupInsets(constraintLayout);
        // Registers a global layout listener built from the view and this fragment; the view tree
        // observer calls it on layout passes of this hierarchy.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewLayoutListener(view, this));
    }

    /**
     * Recomputes the grand total from price, quantity, discount and tax; shows "0" while
     * price, quantity or discount is empty.
     */
    public static final void updateTotal(ItemInfoFragment fragment) {
        String grandTotal;
        TextView textView;
        // Emptiness is judged on raw text length only, so text such as a lone "." counts as filled
        // and then parses to 0 below.
        int length = ((EditText) fragment.getBinding().itemPriceEditText).getText().toString().length();
        boolean anyFieldEmpty = false;
        // Tax is not part of this check: an empty tax field passes and is parsed as 0 below.
        if (length == 0 || ((EditText) fragment.getBinding().quantityEditText).getText().toString().length() == 0 || ((EditText) fragment.getBinding().discountEditText).getText().toString().length() == 0) {
            anyFieldEmpty = true;
        }
        // An empty field shows a plain "0" with no currency symbol, unlike a computed total.
        if (anyFieldEmpty) {
            textView = fragment.getBinding().totalAmountTextView;
            grandTotal = "0";
        }
        else {

            // Both branches use the same formula and text format; they differ only in the fallback
            // for a quantity that does not parse as an Int, which is 1 here and 0 in the other
            // branch.
            if (Intrinsics.areEqual(BaseFragment.getLanguage(fragment.requireActivity()), "ar")) {

                float subtotal = 0.0f;
                // Fallback quantity 1: with price "200" and a quantity that toIntOrNull rejects,
                // such as "3000000000" beyond Int range, this branch computes a subtotal of 200.0
                // while the other computes 0.0.
                float quantityValue = 1.0f;
                Float parsedDiscount = StringsKt.toFloatOrNull(((EditText) fragment.getBinding().discountEditText).getText().toString());
                // Discount, tax and price text that does not parse as a float falls back to 0.
                float discountRate2 = parsedDiscount != null ? parsedDiscount.floatValue() : 0.0f;
                Float parsedTax = StringsKt.toFloatOrNull(((EditText) fragment.getBinding().taxEditText).getText().toString());
                float taxRate2 = parsedTax != null ? parsedTax.floatValue() : 0.0f;
                Float parsedPrice = StringsKt.toFloatOrNull(((EditText) fragment.getBinding().itemPriceEditText).getText().toString());
                float price = parsedPrice != null ? parsedPrice.floatValue() : 0.0f;
                // toIntOrNull accepts only a whole number within Int range and returns null
                // otherwise, leaving the fallback in place.
                Integer parsedQuantity = StringsKt.toIntOrNull(((EditText) fragment.getBinding().quantityEditText).getText().toString());
                if (parsedQuantity != null) {
                    quantityValue = parsedQuantity.intValue();
                }
                // The product goes through String.valueOf and is parsed back; if that text did not
                // parse, subtotal would stay 0.
                Float parsedSubtotal = StringsKt.toFloatOrNull(String.valueOf(price * quantityValue));
                if (parsedSubtotal != null) {
                    subtotal = parsedSubtotal.floatValue();
                }
                // Spinner position 0 means the discount is a percentage of the subtotal
                int selectedPosition = ((Spinner) fragment.getBinding().discountTypeSpinner).getSelectedItemPosition();
                if (selectedPosition == 0) {
                    // Example: price 200 and quantity 3 give subtotal 600.0; discount 10 at
                    // position 0 becomes 60.0, while any other position keeps 10 as a flat amount.
                    discountRate2 = (subtotal * discountRate2) / 100;
                }
                // Tax is a percentage of the undiscounted subtotal: continuing the example with
                // tax 5 gives 30.0 + (600.0 - 60.0) = 570.0, or 620.0 with the flat discount.
                float total = (taxRate2 / 100 * subtotal) + (subtotal - discountRate2);

                textView = fragment.getBinding().totalAmountTextView;
                StringBuilder builder = new StringBuilder();
                // The text is DateFormatUtils.currencySymbol, a space and the float's default
                // rendering, such as "570.0"; no rounding or digit grouping is applied.
                builder.append(DateFormatUtils.currencySymbol);
                builder.append(' ');
                builder.append(total);
                String totalText = builder.toString();

                // Both arms of this check yield the same string, so the language does not change
                // the displayed text at this point.
                grandTotal = Intrinsics.areEqual(BaseFragment.getLanguage(fragment.requireActivity()), "ar") ? new StringBuilder().append(totalText).toString() : new StringBuilder().append(totalText).toString();

            }

            else {
                float discountRate2;
                float taxRate2;


                float subtotal = 0.0f;
                // Fallback quantity 0 in this branch, so an unparseable quantity gives subtotal
                // 0.0 and the total reduces to the negated flat discount, or 0.0 for a percentage
                // discount.
                float quantityValue = 0.0f;
                Float parsedDiscount = StringsKt.toFloatOrNull(((EditText) fragment.getBinding().discountEditText).getText().toString());
                discountRate2 = parsedDiscount != null ? parsedDiscount.floatValue() : 0.0f;
                Float parsedTax = StringsKt.toFloatOrNull(((EditText) fragment.getBinding().taxEditText).getText().toString());
                taxRate2 = parsedTax != null ? parsedTax.floatValue() : 0.0f;
                Float parsedPrice = StringsKt.toFloatOrNull(((EditText) fragment.getBinding().itemPriceEditText).getText().toString());
                float price = parsedPrice != null ? parsedPrice.floatValue() : 0.0f;
                Integer parsedQuantity = StringsKt.toIntOrNull(((EditText) fragment.getBinding().quantityEditText).getText().toString());
                if (parsedQuantity != null) {
                    quantityValue = parsedQuantity.intValue();
                }
                Float parsedSubtotal = StringsKt.toFloatOrNull(String.valueOf(price * quantityValue));
                if (parsedSubtotal != null) {
                    subtotal = parsedSubtotal.floatValue();
                }
                // Debug logging of the subtotal under the tag "checkPriceGrand"; it does not
                // affect the result.
                Log.d("checkPriceGrand", "updateTotal: " + subtotal);
                Log.d("checkPriceGrand", "updateTotal: " + subtotal);
                // Spinner position 0 means the discount is a percentage of the subtotal
                int selectedPosition = ((Spinner) fragment.getBinding().discountTypeSpinner).getSelectedItemPosition();
                if (selectedPosition == 0) {
                    // Same percentage conversion as the Arabic branch: subtotal 600.0 with
                    // discount 10 gives 60.0.
                    discountRate2 = (subtotal * discountRate2) / 100;
                }
                // Same two terms as the Arabic formula in swapped order; adding two floats gives
                // the same result in either order, so both branches show equal totals for equal
                // inputs.
                float total = (subtotal - discountRate2) + (taxRate2 / 100 * subtotal);

                textView = fragment.getBinding().totalAmountTextView;
                // Formats exactly as the Arabic branch: currency symbol, a space, then the float's
                // default text.
                grandTotal = Intrinsics.areEqual(BaseFragment.getLanguage(fragment.requireActivity()), "ar") ? new StringBuilder().append(DateFormatUtils.currencySymbol).append(' ').append(total).toString() : new StringBuilder().append(DateFormatUtils.currencySymbol).append(' ').append(total).toString();
            }

        }


        // Single write point for both the empty-input "0" and the computed total.
        textView.setText(grandTotal);
    }
}
