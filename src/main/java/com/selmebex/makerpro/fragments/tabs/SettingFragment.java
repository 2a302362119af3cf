/*
 * Builds the settings screen. onCreateView inflates the layout, checks that every required child
 * view exists and wraps them in a FragmentSettingsBinding held in a field that getBinding guards.
 * It shows a logo from the stored business record for the saved BID, then from a Base64 logo
 * preference that overrides it, attaches listeners to eight cards, and sets the theme switch from
 * the dark-mode preference. onResume refreshes the currency label and onViewCreated applies
 * insets, both through the binding set in onCreateView.
 */
package com.selmebex.makerpro.fragments.tabs;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import callbacks.ItemClickListener;
import callbacks.MenuClickListener;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.R;

import databinding.FragmentSettingsBinding;

import feedback.MultiActionClickListener;

import feedbackui.PrivacyPolicyClickListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import listeners.OptionClickListener;
import listeners.SettingClickListener;
import listeners.SharedClickListener;
import listeners.TemplateListClickListener;

import model.BusinessModel;

import utils.InvoiceSettings;
import preferences.PreferenceHelper;

import theme.ThemeSwitchListener;

import viewmodel.InvoiceInfoState;

public final class SettingFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Null until onCreateView has found every required view; code reads it through getBinding,
     * which fails fast instead of returning null.
     */
    public FragmentSettingsBinding binding;

    /**
     * Throws through Intrinsics.throwUninitializedPropertyAccessException when read before onCreateView has set the binding, or after it was never created.
     */
    public final FragmentSettingsBinding getBinding() {
        FragmentSettingsBinding settingsBinding = this.binding;
        if (settingsBinding != null) {
            return settingsBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        // Not reached, since the call above always throws; the throw only lets the method end
        // without a return value.
        throw null;
    }

    /**
     * Lookups run in a fixed order and stop at the first missing view; only when all are found is
     * the binding created and the screen set up, otherwise the method throws.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the view is returned for the fragment framework to attach and
        // the container only supplies layout parameters.
        View inflate = inflater.inflate(R.layout.fragment_settings, container, false);
        // i always holds the ID of the lookup in progress, so when one yields null and the nest is
        // left, the exception at the end names that view; a missing themeSwitch, for example,
        // gives a message ending in its resource name of the form package:id/themeSwitch.
        int i = R.id.businessCardView;
        MaterialCardView businessCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.businessCardView);
        if (businessCardView != null) {
            i = R.id.businessLogo;
            ImageFilterView businessLogo = (ImageFilterView) ViewBindings.findChildViewById(inflate, R.id.businessLogo);
            if (businessLogo != null) {
                i = R.id.businessLogoCardView;
                // businessLogoCardView, bussinessName, reportsCard, systemAppLockCardView and
                // termsCardView must exist but are not kept; the binding receives only the root
                // and eleven children.
                if (((MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.businessLogoCardView)) != null) {
                    i = R.id.bussinessName;
                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.bussinessName)) != null) {
                        i = R.id.currencyCardView;
                        MaterialCardView currencyCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.currencyCardView);
                        if (currencyCardView != null) {
                            i = R.id.currencyTextView;
                            TextView currencyTextView = (TextView) ViewBindings.findChildViewById(inflate, R.id.currencyTextView);
                            if (currencyTextView != null) {
                                i = R.id.invoiceCardView;
                                MaterialCardView invoiceCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.invoiceCardView);
                                if (invoiceCardView != null) {
                                    i = R.id.languageCardView;
                                    MaterialCardView languageCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.languageCardView);
                                    if (languageCardView != null) {
                                        i = R.id.moreAppsCardView;
                                        MaterialCardView moreAppsCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.moreAppsCardView);
                                        if (moreAppsCardView != null) {
                                            i = R.id.privacyCardView;
                                            MaterialCardView privacyCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.privacyCardView);
                                            if (privacyCardView != null) {
                                                i = R.id.rateUsCardView;
                                                MaterialCardView rateUsCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.rateUsCardView);
                                                if (rateUsCardView != null) {
                                                    i = R.id.reportsCard;
                                                    if (((MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.reportsCard)) != null) {
                                                        i = R.id.shareCardView;
                                                        MaterialCardView shareCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.shareCardView);
                                                        if (shareCardView != null) {
                                                            i = R.id.systemAppLockCardView;
                                                            if (((MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.systemAppLockCardView)) != null) {
                                                                i = R.id.termsCardView;
                                                                if (((MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.termsCardView)) != null) {
                                                                    i = R.id.themeSwitch;
                                                                    SwitchMaterial switchMaterial = (SwitchMaterial) ViewBindings.findChildViewById(inflate, R.id.themeSwitch);
                                                                    if (switchMaterial != null) {
                                                                        // The inflated root is cast to ConstraintLayout, so
                                                                        // the layout's top element must be one; the binding
                                                                        // is assigned here, before every getBinding call
                                                                        // below.
                                                                        this.binding = new FragmentSettingsBinding((ConstraintLayout) inflate, businessCardView, businessLogo, currencyCardView, currencyTextView, invoiceCardView, languageCardView, moreAppsCardView, privacyCardView, rateUsCardView, shareCardView, switchMaterial);
                                                                        // Read now but applied only after the database logo,
                                                                        // so it is the one shown when both exist.
                                                                        String str = (String) PreferenceHelper.get(requireContext(), "business_logo", "");
                                                                        InvoiceInfoState viewModel = getViewModel();
                                                                        String id = (String) PreferenceHelper.get(requireContext(), "BID", "");
                                                                        viewModel.getClass();
                                                                        Intrinsics.checkNotNullParameter(id, "id");
                                                                        // The saved BID selects the business records; the
                                                                        // view model is used only for its businessDaoDb
                                                                        // here.
                                                                        List<BusinessModel> businesses = viewModel.businessDaoDb.getById(id);
                                                                        Intrinsics.checkNotNullParameter(businesses, "<this>");
                                                                        // The last entry of the returned list is used; an
                                                                        // empty list leaves businessModel null, so no
                                                                        // database logo is applied.
                                                                        BusinessModel businessModel = (BusinessModel) (businesses.isEmpty() ? null : businesses.get(businesses.size() - 1));
                                                                        if (businessModel != null && businessModel.logo != null) {
                                                                            byte[] logoBytes = businessModel.logo;
                                                                            // A business saved without a logo leaves the image
                                                                            // as it is.
                                                                            Bitmap decodeByteArray = BitmapFactory.decodeByteArray(logoBytes, 0, logoBytes.length);
                                                                            // decodeByteArray returns null for bytes it cannot
                                                                            // decode, and that null is passed straight to the
                                                                            // view, unlike the preference path below, which
                                                                            // checks it.
                                                                            getBinding().businessLogo.setImageBitmap(decodeByteArray);
                                                                        }
                                                                        // Debug output of the saved BID; reading the
                                                                        // preference again does not change the screen.
                                                                        Log.d("SettingCheck121221", "onCreateView: dark23 " + ((String) PreferenceHelper.get(requireContext(), "BID", "")));
                                                                        // Example of the ordering: with both a stored
                                                                        // business logo and a non-empty business_logo
                                                                        // preference, the preference image is set second and
                                                                        // stays visible.
                                                                        if(str.length() > 0) {
                                                                            FragmentSettingsBinding binding = getBinding();
                                                                            // Flag 0 is Base64.DEFAULT; malformed text makes
                                                                            // decode throw IllegalArgumentException, which
                                                                            // propagates out of onCreateView.
                                                                            byte[] decode = Base64.decode(str, 0);
                                                                            Bitmap decodeByteArray2 = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                                                                            // If the decoded bytes are not an image,
                                                                            // decodeByteArray returns null and this check throws
                                                                            // NullPointerException naming decodeByteArray(...).
                                                                            Intrinsics.checkNotNullExpressionValue(decodeByteArray2, "decodeByteArray(...)");
                                                                            binding.businessLogo.setImageBitmap(decodeByteArray2);
                                                                        }
                                                                        FragmentSettingsBinding binding2 = getBinding();
                                                                        // Each card gets a separate listener object built
                                                                        // from this fragment and an integer; what a click
                                                                        // does is decided inside that listener class.
                                                                        TemplateListClickListener templateListClickListener = new TemplateListClickListener(11,this);
                                                                        binding2.businessCardView.setOnClickListener(templateListClickListener);
                                                                        FragmentSettingsBinding binding3 = getBinding();
                                                                        OptionClickListener optionClickListener = new OptionClickListener(8,this);
                                                                        binding3.currencyCardView.setOnClickListener(optionClickListener);
                                                                        FragmentSettingsBinding binding4 = getBinding();
                                                                        // SharedClickListener and MultiActionClickListener
                                                                        // take the fragment first and the integer second,
                                                                        // the reverse of the other listener constructors
                                                                        // here.
                                                                        SharedClickListener invoiceCardListener = new SharedClickListener(this,8);
                                                                        binding4.invoiceCardView.setOnClickListener(invoiceCardListener);
                                                                        FragmentSettingsBinding binding5 = getBinding();
                                                                        ItemClickListener itemClickListener = new ItemClickListener(11,this);
                                                                        binding5.rateUsCardView.setOnClickListener(itemClickListener);
                                                                        FragmentSettingsBinding binding6 = getBinding();
                                                                        MultiActionClickListener feedBackSubmitListener = new MultiActionClickListener(this,12);
                                                                        binding6.shareCardView.setOnClickListener(feedBackSubmitListener);
                                                                        FragmentSettingsBinding binding7 = getBinding();
                                                                        PrivacyPolicyClickListener feedBackCloseListener = new PrivacyPolicyClickListener(8,this);
                                                                        binding7.privacyCardView.setOnClickListener(feedBackCloseListener);
                                                                        FragmentSettingsBinding binding8 = getBinding();
                                                                        MenuClickListener menuClickListener = new MenuClickListener(10,this);
                                                                        binding8.languageCardView.setOnClickListener(menuClickListener);
                                                                        FragmentSettingsBinding binding9 = getBinding();
                                                                        SettingClickListener settingClickListener = new SettingClickListener(7,this);
                                                                        binding9.moreAppsCardView.setOnClickListener(settingClickListener);
                                                                        FragmentSettingsBinding binding10 = getBinding();
                                                                        // Saved dark-mode flag, false when never stored; the
                                                                        // value is cast and unboxed, so a stored value of
                                                                        // another type under this key fails here.
                                                                        boolean booleanValue = (Boolean) PreferenceHelper.get(requireContext(), InvoiceSettings.KEY_DARK_MODE, Boolean.FALSE);
                                                                        // The switch is set before its listener is attached
                                                                        // at the next step, so restoring the saved state
                                                                        // does not trigger ThemeSwitchListener.
                                                                        binding10.themeSwitch.setChecked(booleanValue);
                                                                        FragmentSettingsBinding binding11 = getBinding();
                                                                        ThemeSwitchListener themeSwitchListener = new ThemeSwitchListener(this);
                                                                        binding11.themeSwitch.setOnCheckedChangeListener(themeSwitchListener);
                                                                        ConstraintLayout constraintLayout = getBinding().root;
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
        }
        // Reached only when a lookup returned null; i still holds that view's ID, and
        // getResourceName gives the package:type/entry form used in the message.
        String resourceName = inflate.getResources().getResourceName(i);
        // Throwing aborts view creation, and the binding field is not assigned on this path.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        // Runs on every return to the screen, so a currency prefix changed elsewhere is shown
        // without recreating the view; "Rs" is shown when none is saved, and a stored value must
        // be a CharSequence for the cast.
        super.onResume();
        FragmentSettingsBinding settingsBinding = getBinding();
        CharSequence charSequence = (CharSequence) PreferenceHelper.get(requireContext(), "currency_pre_fix", "Rs");
        settingsBinding.currencyTextView.setText(charSequence);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // By this point onCreateView has set the binding, so its root is the same view that
        // onCreateView returned; that root is handed to BaseFragment.setupInsets.
        super.onViewCreated(view, savedInstanceState);
        Intrinsics.checkNotNullParameter(view, "view");
        ConstraintLayout constraintLayout = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        BaseFragment.setupInsets(constraintLayout);
    }
}
