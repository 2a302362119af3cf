/*
 * Builds a form for a business's invoice details and logo, either blank for a new entry or filled
 * in from a stored BusinessModel. onCreateView inflates the layout, confirms that each required
 * view exists, and wraps the views in the binding. It then uses the "BInfo" argument to look a
 * record up through the view model's DAO, and whether a record is found decides if the save card
 * or the update card is shown. A cropped image delivered to onCropFinish replaces logoBitmap and
 * the preview. logoBitmap is the public field that the click listeners can read, since they
 * receive this fragment. onViewCreated relies on onCreateView having stored the binding first.
 */
package com.selmebex.makerpro.fragments.get_info_fragments;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.InputStream;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.pellalio.admanagekit.admob.BannerAdView;
import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.R;
import com.yalantis.ucrop.UCropFragment;
import com.yalantis.ucrop.UCropFragmentCallback;

import common.BackClickListener;

import databinding.FragmentBusinessInfoBinding;

import infolisteners.BusinessInfoLayoutListener;
import infolisteners.UpdateBusinessClickListener;

import model.BusinessModel;

import kotlin.jvm.internal.Intrinsics;

import templates.SaveClickListener;
import templates.ChooseLogoClickListener;

/**
 * Implementing UCropFragmentCallback lets a uCrop fragment report its busy state through
 * loadingProgress and hand its result back through onCropFinish.
 */
public final class BusinessInfoFragment extends BaseFragment implements UCropFragmentCallback {
    public static final int INIT_VALUE = 0;
    /**
     * Null until onCreateView has found every required view; after that, getBinding returns this
     * same instance for the rest of the view's life.
     */
    public FragmentBusinessInfoBinding binding;
    /**
     * Holds the current logo: the decoded stored logo in edit mode, or the latest crop result. It
     * stays null for a new entry until a crop finishes, and it becomes null again if decoding
     * fails.
     */
    public Bitmap logoBitmap;

    public final FragmentBusinessInfoBinding getBinding() {
        return this.binding;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Passing false for attachToRoot means the container only supplies layout parameters, and
        // the fragment manager adds the returned view itself.
        View view = layoutInflater.inflate(R.layout.fragment_business_info, viewGroup, false);
        // Before each lookup, i holds the ID of the view being looked up, so if the lookup fails
        // the exception at the end names that view. For example, if emailEditText is absent, the
        // chain falls through with i equal to R.id.emailEditText.
        int i = R.id.appTitle;
        // appTitle, logoid and scrollView are looked up only to confirm that they exist; they are
        // not passed to the binding constructor.
        TextView appTitle = (TextView) ViewBindings.findChildViewById(view, R.id.appTitle);
        if (appTitle != null) {
            i = R.id.backBtn;
            MaterialCardView backBtn = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.backBtn);
            if (backBtn != null) {
                i = R.id.bannerAdView;
                BannerAdView bannerAdView = (BannerAdView) ViewBindings.findChildViewById(view, R.id.bannerAdView);
                if (bannerAdView != null) {
                    i = R.id.billingAddress1EditText;
                    EditText billingAddress1EditText = (EditText) ViewBindings.findChildViewById(view, R.id.billingAddress1EditText);
                    if (billingAddress1EditText != null) {
                        i = R.id.billingAddress2EditText;
                        EditText billingAddress2EditText = (EditText) ViewBindings.findChildViewById(view, R.id.billingAddress2EditText);
                        if (billingAddress2EditText != null) {
                            i = R.id.businessLogoCardView;
                            MaterialCardView businessLogoCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.businessLogoCardView);
                            if (businessLogoCardView != null) {
                                i = R.id.businessLogoImageView;
                                ImageView businessLogoImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.businessLogoImageView);
                                if (businessLogoImageView != null) {
                                    i = R.id.emailEditText;
                                    EditText emailEditText = (EditText) ViewBindings.findChildViewById(view, R.id.emailEditText);
                                    if (emailEditText != null) {
                                        i = R.id.invoiceNameEditText;
                                        EditText invoiceNameEditText = (EditText) ViewBindings.findChildViewById(view, R.id.invoiceNameEditText);
                                        if (invoiceNameEditText != null) {
                                            i = R.id.logoid;
                                            TextView logoid = (TextView) ViewBindings.findChildViewById(view, R.id.logoid);
                                            if (logoid != null) {
                                                i = R.id.phoneEditText;
                                                EditText phoneEditText = (EditText) ViewBindings.findChildViewById(view, R.id.phoneEditText);
                                                if (phoneEditText != null) {
                                                    i = R.id.saveCard;
                                                    MaterialCardView saveCard = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.saveCard);
                                                    if (saveCard != null) {
                                                        i = R.id.scrollView;
                                                        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.scrollView);
                                                        if (scrollView != null) {
                                                            i = R.id.topBg;
                                                            FrameLayout topBg = (FrameLayout) ViewBindings.findChildViewById(view, R.id.topBg);
                                                            if (topBg != null) {
                                                                i = R.id.updateCard;
                                                                MaterialCardView updateCard = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.updateCard);
                                                                if (updateCard != null) {
                                                                    i = R.id.websiteEditText;
                                                                    EditText websiteEditText = (EditText) ViewBindings.findChildViewById(view, R.id.websiteEditText);
                                                                    if (websiteEditText != null) {
                                                                        // The argument order must match the binding
                                                                        // constructor's parameters. The inflated root
                                                                        // becomes rootView, which is the view this method
                                                                        // returns.
                                                                        this.binding = new FragmentBusinessInfoBinding((ConstraintLayout) view, backBtn, bannerAdView, billingAddress1EditText, billingAddress2EditText, businessLogoCardView, businessLogoImageView, emailEditText, invoiceNameEditText, logoid, phoneEditText, saveCard, topBg, updateCard, websiteEditText);
                                                                        // The banner is given the host activity;
                                                                        // requireActivity throws IllegalStateException if
                                                                        // the fragment is not attached.
                                                                        getBinding().bannerAdView.loadAd(requireActivity());
                                                                        // The result is unused; the phone input type applies to every language
                                                                        Intrinsics.areEqual(BaseFragment.getLanguage(requireContext()), "ar");
                                                                        getBinding().phoneEditText.setInputType(3);
                                                                        getBinding().backBtn.setOnClickListener(new BackClickListener(5, this));
                                                                        Bundle arguments = getArguments();
                                                                        // With no arguments at all, this is null and the
                                                                        // lookup is skipped (new entry). Arguments that lack
                                                                        // "BInfo" give "", which still goes to the DAO.
                                                                        String businessKey = arguments != null ? arguments.getString("BInfo", "") : null;
                                                                        // A non-null result puts the form into edit mode
                                                                        // below; null keeps it as a new entry.
                                                                        BusinessModel businessModel = businessKey != null ? getViewModel().businessInfoDao.getBusinessInfo(businessKey) : null;
                                                                        try {
                                                                            if (businessModel != null) {
                                                                                // INVISIBLE (4) hides the save card but keeps its
                                                                                // space in the layout, while the update card becomes
                                                                                // VISIBLE (0).
                                                                                getBinding().saveCard.setVisibility(4);
                                                                                getBinding().updateCard.setVisibility(0);
                                                                                getBinding().invoiceNameEditText.setText(businessModel.invoiceName);
                                                                                getBinding().emailEditText.setText(businessModel.email);
                                                                                Intrinsics.areEqual(BaseFragment.getLanguage(requireContext()), "ar");
                                                                                getBinding().phoneEditText.setText(businessModel.phone);
                                                                                getBinding().websiteEditText.setText(businessModel.website);
                                                                                getBinding().billingAddress1EditText.setText(businessModel.billingAddress1);
                                                                                getBinding().billingAddress2EditText.setText(businessModel.billingAddress2);
                                                                                // If the stored logo is null, reading its length
                                                                                // throws. The catch below swallows the exception, so
                                                                                // the text fields set above stay filled and no logo
                                                                                // is shown. decodeByteArray returns null for bytes
                                                                                // it cannot decode, which leaves the image view
                                                                                // empty.
                                                                                byte[] logoBytes = businessModel.logo;
                                                                                this.logoBitmap = BitmapFactory.decodeByteArray(logoBytes, 0, logoBytes.length);
                                                                                getBinding().businessLogoImageView.setVisibility(0);
                                                                                getBinding().businessLogoImageView.setImageBitmap(this.logoBitmap);
                                                                            } else {
                                                                                // No stored record was found, so the save card is
                                                                                // shown and the update card is hidden with its space
                                                                                // kept.
                                                                                getBinding().saveCard.setVisibility(0);
                                                                                getBinding().updateCard.setVisibility(4);
                                                                            }
                                                                        } catch (Exception e) {
                                                                            // Incomplete saved data leaves the form partly filled
                                                                        }
                                                                        // These listeners are attached after the try block,
                                                                        // so they are set even when filling the form failed
                                                                        // partway.
                                                                        getBinding().businessLogoCardView.setOnClickListener(new ChooseLogoClickListener(5, this));
                                                                        getBinding().saveCard.setOnClickListener(new SaveClickListener(4, this));
                                                                        // The update listener receives the looked-up model,
                                                                        // which is null in new-entry mode; in that mode the
                                                                        // update card is invisible.
                                                                        getBinding().updateCard.setOnClickListener(new UpdateBusinessClickListener(businessModel, 0, this));
                                                                        ConstraintLayout constraintLayout = getBinding().rootView;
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
        // This is reached only when one of the lookups above returned null, and i then identifies
        // that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Called by uCrop with the crop result. It reads the image at the result Intent's data URI,
     * stores it in logoBitmap and shows it, replacing any logo that was loaded from storage.
     */
    @Override
    public final void onCropFinish(UCropFragment.UCropResult result) {
        try {
            Intent intent = result.mResultData;
            Uri data = intent.getData();
            // openInputStream declares a checked FileNotFoundException. The catch rethrows it
            // through sneakyThrow, so it propagates unchanged even though this override declares
            // no exception. The stream is closed once the logo is read.
            try (InputStream logoStream = requireContext().getContentResolver().openInputStream(data)) {
                // decodeStream returns null when the stream is not a decodable image, and the
                // image view then shows nothing.
                this.logoBitmap = BitmapFactory.decodeStream(logoStream);
            }
            getBinding().businessLogoImageView.setVisibility(0);
            getBinding().businessLogoImageView.setImageBitmap(this.logoBitmap);
        } catch (Throwable throwable) {
            // Any failure reaches the caller with its original type, not wrapped. logoBitmap may
            // already have changed if the failure came after decoding.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The lifecycle runs this after onCreateView returns, so the binding is already set. It
     * applies insets to the root and registers a global layout listener that receives both the
     * view and this fragment.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ConstraintLayout constraintLayout = getBinding().rootView;
        BaseFragment.setupInsets(constraintLayout);
        view.getViewTreeObserver().addOnGlobalLayoutListener(new BusinessInfoLayoutListener(view, this));
    }

    /**
     * This is uCrop's busy-state callback: true shows the base class's progress dialog and false
     * dismisses it.
     */
    @Override
    public final void loadingProgress(boolean show) {
        if (show) {
            showProgressDialog();
        } else {
            dismissDialog();
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, and the erased cast does nothing at
        // run time, so the original throwable is thrown unchanged. The RuntimeException return
        // type exists only so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
