/*
 * Shows an item's stored values in an editable form and keeps a live total, tax and discount
 * included, while the user edits it. onCreateView inflates the layout, checks that every view
 * exists, builds the binding, fills the fields from the item and attaches listeners. Every edit to
 * quantity, price, discount or tax, and every change of the discount spinner, runs updateTotal.
 * updateTotal parses the fields into the price, tax and total fields and writes the result to the
 * total label. When the app language is "ar", numbers are shown in Arabic digits and converted
 * back to Western digits before they are parsed.
 */
package com.selmebex.makerpro.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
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

import models.Item;

import utils.Constants;
import utils.NumberInputFilter;

import kotlin.jvm.internal.Intrinsics;

import listeners.ClickListener;

import databinding.FragmentUpdateItemInfoBinding;

import kotlin.text.StringsKt;

import dao.BackClickListener;

public final class UpdateItemInfoFragment extends BaseFragment {
    public static final int $stable = 0;

    /**
     * Item whose quantity, price, discount, tax, total, name, detail and discount type fill the
     * form in onCreateView.
     */
    public final Item item;

    /**
     * Id given with the item; the no-argument constructor passes -1.
     */
    public final int itemId;

    /**
     * Set once onCreateView has found every view; read it through binding(), which throws while it
     * is still null.
     */
    public FragmentUpdateItemInfoBinding binding;

    public int quantity;

    /**
     * Holds the parsed discount field, not the price field, and is read as a percent or an amount
     * depending on the spinner.
     */
    public float price;

    /**
     * Price times quantity, before tax and discount are applied.
     */
    public float total;

    /**
     * Tax percent parsed from the tax field; 0 when that field is empty or not a number.
     */
    public float tax;

    public UpdateItemInfoFragment(Item item, int itemId) {
        this.item = item;
        this.itemId = itemId;
    }

    public UpdateItemInfoFragment() {
        // Builds a default Item so a fragment created without arguments can still fill its form,
        // with -1 as the id.
        this(new Item(null, 0.0F, 0.0F, 0, 0.0F, null, 0, 0.0F, null, false, null, null, null, 16383), -1);
    }

    /**
     * Throws if it is read before onCreateView has created the binding or after the binding is cleared.
     */
    public final FragmentUpdateItemInfoBinding binding() {
        FragmentUpdateItemInfoBinding fragmentUpdateItemInfoBinding = binding;
        if (fragmentUpdateItemInfoBinding != null)
            return fragmentUpdateItemInfoBinding;
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Runs only when both quantity and discount hold text; otherwise the label shows "0". Tax may
     * be empty, since unparsable text falls back to 0. Example: quantity 3, price 10, tax 5 and a
     * 10 percent discount give total 30, discount 3 and shown value 30 + 1.5 - 3 = 28.5.
     */
    public static final void updateTotal(UpdateItemInfoFragment fragment) {
        int length = fragment.binding().quantityEditText.getText().toString().length();
        if (length != 0 && fragment.binding().discountEditText.getText().toString().length() != 0) {
            // Arabic input is converted to Western digits so toFloatOrNull can parse it. The
            // quantity parse below is not converted.
            if (Intrinsics.areEqual(BaseFragment.getLanguage(fragment.requireContext()), "ar")) {
                Float float1 = StringsKt.toFloatOrNull(BaseFragment.toWesternDigits(fragment.binding().discountEditText.getText().toString()));
                fragment.price = (float1 == null) ? 0.0f : float1.floatValue();
                Float float2 = StringsKt.toFloatOrNull(BaseFragment.toWesternDigits(fragment.binding().taxEditText.getText().toString()));
                fragment.tax = (float2 == null) ? 0.0f : float2.floatValue();
                Editable editable1 = fragment.binding().priceEditText.getText();
                // Filling an empty price field fires the shared TextWatcher on that field and
                // calls updateTotal again. On that second call the field is no longer empty, so
                // the calls stop after one level.
                if (editable1.length() == 0) {
                    fragment.binding().priceEditText.setText(".");
                }
                Float float3 = StringsKt.toFloatOrNull(BaseFragment.toWesternDigits(fragment.binding().priceEditText.getText().toString()));
                float f6 = (float3 == null) ? 0.0f : float3.floatValue();
                Integer integer = StringsKt.toIntOrNull(fragment.binding().quantityEditText.getText().toString());
                // Total before tax and discount. Parsing it back from its string form keeps the
                // field equal to the value as it would be printed.
                float f3 = f6 * ((integer == null) ? 0 : integer.intValue());
                Float float4 = StringsKt.toFloatOrNull(String.valueOf(f3));
                fragment.total = (float4 == null) ? 0.0f : float4.floatValue();
                fragment.total = Float.parseFloat(BaseFragment.toWesternDigits(String.valueOf(f3)));
            } else {
                Float float1 = StringsKt.toFloatOrNull(fragment.binding().discountEditText.getText().toString());
                fragment.price = (float1 == null) ? 0.0f : float1.floatValue();
                Float float2 = StringsKt.toFloatOrNull(fragment.binding().taxEditText.getText().toString());
                fragment.tax = (float2 == null) ? 0.0f : float2.floatValue();
                Editable editable1 = fragment.binding().priceEditText.getText();
                // An empty price field is filled with "0" so the parse below yields 0 rather than
                // falling through with no text.
                if (editable1.length() == 0) {
                    fragment.binding().priceEditText.setText("0");
                }
                Float float3 = StringsKt.toFloatOrNull(fragment.binding().priceEditText.getText().toString());
                float f6 = (float3 == null) ? 0.0f : float3.floatValue();
                Integer integer = StringsKt.toIntOrNull(fragment.binding().quantityEditText.getText().toString());
                // Same price times quantity as in the Arabic branch; a non-integer quantity counts
                // as 0.
                Float float4 = StringsKt.toFloatOrNull(String.valueOf(f6 * ((integer == null) ? 0 : integer.intValue())));
                fragment.total = (float4 == null) ? 0.0f : float4.floatValue();
            }
            // The first spinner entry means a percentage discount, any other a fixed amount
            float f5;
            if (fragment.binding().discountTypeSpinner.getSelectedItemPosition() == 0) {
                // Percent discount is taken from the pre-tax total: total 30 with discount 10
                // gives 3.
                f5 = fragment.total * fragment.price / 100;
            } else {
                // A fixed discount is the discount value itself: discount 10 on total 30 gives 10.
                f5 = fragment.price;
            }
            // Tax is added as a percent of the pre-tax total, then the discount is subtracted.
            // With total 30, tax 5 and a fixed discount 10 the result is 30 + 1.5 - 10 = 21.5.
            // Nothing stops the result from going negative.
            float f2 = fragment.total + fragment.tax / 100 * fragment.total - f5;
            // The result is prefixed with the currency from Constants; the Arabic branch passes
            // the number through toWesternDigits before showing it.
            if (Intrinsics.areEqual(BaseFragment.getLanguage(fragment.requireActivity()), "ar")) {
                fragment.binding().totalAmountTextView.setText(Constants.currency + " " + BaseFragment.toWesternDigits(String.valueOf(f2)));
            } else {
                fragment.binding().totalAmountTextView.setText(Constants.currency + " " + f2);
            }
        } else {
            fragment.binding().totalAmountTextView.setText("0");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container; the fragment framework attaches the returned
        // root.
        View view = inflater.inflate(R.layout.fragment_update_item_info, container, false);
        // Holds the id of the view being checked, so the exception after the block can name the
        // first one that is absent.
        int missingId;
        // Every view of the layout must be present; the first missing one is reported below
        missing:
        {
            missingId = R.id.appTitle;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.appTitle) == null) {
                break missing;
            }
            missingId = R.id.backBtn;
            MaterialCardView backBtn = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.backBtn);
            if (backBtn == null) {
                break missing;
            }
            missingId = R.id.bannerView;
            BannerAdView bannerView = (BannerAdView) ViewBindings.findChildViewById(view, R.id.bannerView);
            if (bannerView == null) {
                break missing;
            }
            missingId = R.id.discountEditText;
            EditText discountEditText = (EditText) ViewBindings.findChildViewById(view, R.id.discountEditText);
            if (discountEditText == null) {
                break missing;
            }
            missingId = R.id.discountTypeSpinner;
            Spinner discountTypeSpinner = (Spinner) ViewBindings.findChildViewById(view, R.id.discountTypeSpinner);
            if (discountTypeSpinner == null) {
                break missing;
            }
            missingId = R.id.itemDetailEditText;
            EditText itemDetailEditText = (EditText) ViewBindings.findChildViewById(view, R.id.itemDetailEditText);
            if (itemDetailEditText == null) {
                break missing;
            }
            missingId = R.id.itemNameEditText;
            EditText itemNameEditText = (EditText) ViewBindings.findChildViewById(view, R.id.itemNameEditText);
            if (itemNameEditText == null) {
                break missing;
            }
            missingId = R.id.priceEditText;
            EditText priceEditText = (EditText) ViewBindings.findChildViewById(view, R.id.priceEditText);
            if (priceEditText == null) {
                break missing;
            }
            missingId = R.id.quantityEditText;
            EditText quantityEditText = (EditText) ViewBindings.findChildViewById(view, R.id.quantityEditText);
            if (quantityEditText == null) {
                break missing;
            }
            missingId = R.id.saveCard;
            MaterialCardView saveCard = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.saveCard);
            if (saveCard == null) {
                break missing;
            }
            missingId = R.id.taxEditText;
            EditText taxEditText = (EditText) ViewBindings.findChildViewById(view, R.id.taxEditText);
            if (taxEditText == null) {
                break missing;
            }
            missingId = R.id.topBg;
            FrameLayout topBg = (FrameLayout) ViewBindings.findChildViewById(view, R.id.topBg);
            if (topBg == null) {
                break missing;
            }
            missingId = R.id.totalAmountTextView;
            TextView totalAmountTextView = (TextView) ViewBindings.findChildViewById(view, R.id.totalAmountTextView);
            if (totalAmountTextView == null) {
                break missing;
            }
            // The binding is built only after all thirteen lookups succeeded, so no field of it is
            // null.
            binding = new FragmentUpdateItemInfoBinding((ConstraintLayout) view, backBtn, bannerView, discountEditText,
                    discountTypeSpinner, itemDetailEditText, itemNameEditText, priceEditText, quantityEditText, saveCard,
                    taxEditText, topBg, totalAmountTextView);
            // The banner load needs the activity, so this must run while the fragment is attached.
            binding().bannerView.loadAd(requireActivity());
            Log.d("itemId", "onCreateView: " + item.itemId);
            MaterialCardView materialCardView = binding().backBtn;
            // Back button handler; the 4 selects its behaviour inside BackClickListener.
            BackClickListener backClickListener = new BackClickListener(this, 4);
            materialCardView.setOnClickListener(backClickListener);
            // Recomputes the total whenever the discount type changes between percent and fixed
            // amount.
            AdapterView.OnItemSelectedListener onItemSelectedListener = new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int n2, long l) {
                    UpdateItemInfoFragment.updateTotal(UpdateItemInfoFragment.this);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            };
            binding().discountTypeSpinner.setOnItemSelectedListener(onItemSelectedListener);
            // The language check is made once at creation; fields keep that digit form and input
            // setup until the view is rebuilt.
            if (Intrinsics.areEqual(BaseFragment.getLanguage(requireContext()), "ar")) {
                // Stored numbers are shown in Arabic digits. updateTotal converts discount, tax and
                // price back with toWesternDigits before parsing them.
                binding().quantityEditText.setText(BaseFragment.toArabicDigits(String.valueOf(item.quantity)));
                binding().discountEditText.setText(BaseFragment.toArabicDigits(String.valueOf(item.discount)));
                binding().priceEditText.setText(BaseFragment.toArabicDigits(String.valueOf(item.price)));
                binding().totalAmountTextView.setText(BaseFragment.toArabicDigits(String.valueOf(item.totalAmount)));
                binding().itemDetailEditText.setText(BaseFragment.toArabicDigits(item.itemDetail));
                binding().itemNameEditText.setText(BaseFragment.toArabicDigits(item.itemName));
                binding().taxEditText.setText(BaseFragment.toArabicDigits(String.valueOf(item.tax)));
                // The stored discount type is used directly as the spinner position; the text
                // match below can override it.
                binding().discountTypeSpinner.setSelection(item.discountType);
                EditText editText4 = binding().quantityEditText;
                // Arabic fields get a NumberInputFilter instead of an input type; each field gets
                // its own filter instance.
                InputFilter[] numberInputFilterArray = new InputFilter[] { new NumberInputFilter() };
                editText4.setFilters(numberInputFilterArray);
                EditText editText5 = binding().priceEditText;
                InputFilter[] numberInputFilterArray2 = new InputFilter[] { new NumberInputFilter() };
                editText5.setFilters(numberInputFilterArray2);
                EditText editText6 = binding().discountEditText;
                InputFilter[] numberInputFilterArray3 = new InputFilter[] { new NumberInputFilter() };
                editText6.setFilters(numberInputFilterArray3);
                EditText editText7 = binding().taxEditText;
                InputFilter[] numberInputFilterArray4 = new InputFilter[] { new NumberInputFilter() };
                editText7.setFilters(numberInputFilterArray4);
            } else {
                binding().quantityEditText.setText(String.valueOf(item.quantity));
                binding().discountEditText.setText(String.valueOf(item.discount));
                binding().priceEditText.setText(String.valueOf(item.price));
                binding().totalAmountTextView.setText(String.valueOf(item.totalAmount));
                // Name and detail are shown unchanged here, while the Arabic branch converts their
                // digits too.
                binding().itemDetailEditText.setText(item.itemDetail);
                binding().itemNameEditText.setText(item.itemName);
                binding().taxEditText.setText(String.valueOf(item.tax));
                binding().discountTypeSpinner.setSelection(item.discountType);
                EditText editText8 = binding().quantityEditText;
                // Input type 2 is the plain number class, for the whole quantity; 8194 adds the
                // decimal point to it, as price, tax and discount are parsed as floats.
                editText8.setInputType(2);
                EditText editText9 = binding().priceEditText;
                editText9.setInputType(8194);
                EditText editText10 = binding().discountEditText;
                editText10.setInputType(8194);
                EditText editText11 = binding().taxEditText;
                editText11.setInputType(8194);
            }
            Spinner spinner = binding().discountTypeSpinner;
            // The discount type is compared as its decimal text: type 1 matches an entry whose
            // text is "1". If no entry matches, the position set from the item stays selected.
            String string = String.valueOf(item.discountType);
            Adapter adapter = spinner.getAdapter();
            int count = adapter.getCount();
            // Selects the first entry whose text equals the stored discount type
            for (int i = 0; i < count; i++) {
                if (Intrinsics.areEqual(adapter.getItem(i).toString(), string)) {
                    spinner.setSelection(i);
                    break;
                }
            }

            // Save clicks go to ClickListener with code 4 and this fragment.
            binding().saveCard.setOnClickListener(new ClickListener(4, this));
            // One watcher instance is shared by all four number fields, so each edit recomputes
            // the whole total.
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Clearing a field to empty does not recompute, so the label keeps the last
                    // total until a field holds text again.
                    int n = s.length() > 0 ? 1 : 0;
                    if (n > 0) {
                        UpdateItemInfoFragment.updateTotal(UpdateItemInfoFragment.this);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }
            };
            binding().discountEditText.addTextChangedListener(textWatcher);
            binding().priceEditText.addTextChangedListener(textWatcher);
            binding().quantityEditText.addTextChangedListener(textWatcher);
            binding().taxEditText.addTextChangedListener(textWatcher);
            // The root of the new binding is what the framework shows as this fragment's view.
            ConstraintLayout constraintLayout = binding().root;
            return constraintLayout;
        }
        // Reached only when a lookup above broke out of the block; the message names the resource
        // of the missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after onCreateView has set the binding, so binding() is safe to read here.
        super.onViewCreated(view, savedInstanceState);
        ConstraintLayout constraintLayout = binding().root;
        // Applies the shared window-inset handling from BaseFragment to the form's root layout.
        BaseFragment.setupInsets(constraintLayout);
    }
}
