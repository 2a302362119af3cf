/*
 * Shows the logo picker: a list of twenty-one built-in logo drawables, a card for supplying an
 * image of one's own, and a banner ad. The constructor records the form fragment it serves and
 * registers it as the target fragment. It also registers two activity-result launchers whose
 * results go to callback objects given this fragment. onCreateView checks the layout's views,
 * builds the binding, and loads the banner. It then hands the activity, the form fragment and the
 * drawable IDs to LogoAdapter. If the screen was made with no argument, it first restores the form
 * fragment from the target fragment.
 */
package com.selmebex.makerpro.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.PickImageCallback;
import callbacks.TakePhotoCallback;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.pellalio.admanagekit.admob.BannerAdView;
import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.R;

import androidx.activity.result.contract.ActivityResultContracts.GetContent;
import androidx.activity.result.contract.ActivityResultContracts.TakePicturePreview;

import kotlin.jvm.internal.Intrinsics;

import handlers.ItemClickListener;

import adapters.LogoAdapter;

import databinding.ChooseLogoBinding;

import listeners.SharedClickListener;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

public final class ChooseLogoFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Not final because onCreateView fills it from the target fragment when the no-argument
     * constructor left it null.
     */
    public BaseFragment fragment;
    /**
     * Passed whole and in this order to LogoAdapter, so the list shows l1 through l21 in sequence.
     */
    public final int[] logoResIds;
    public ChooseLogoBinding binding;
    /**
     * Both launchers are registered in the constructor, which meets the framework rule that
     * registration happen before the fragment is created.
     */
    public final ActivityResultLauncher pickImageLauncher;
    public final ActivityResultLauncher takePhotoLauncher;

    public final ChooseLogoBinding getBinding() {
        ChooseLogoBinding current = this.binding;
        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        }
    }

    public ChooseLogoFragment() {
        // The framework makes the screen again through this one; the form it serves comes back as
        // its target fragment in onCreateView.
        this(null);
    }

    public ChooseLogoFragment(BaseFragment fragment) {
        super();
        this.fragment = fragment;
        // Storing the form as target fragment lets the framework keep that link in the fragment's
        // saved state, which a plain field does not survive.
        setTargetFragment(fragment, 0);
        this.logoResIds = new int[]{R.drawable.l1, R.drawable.l2, R.drawable.l3, R.drawable.l4, R.drawable.l5, R.drawable.l6, R.drawable.l7, R.drawable.l8, R.drawable.l9, R.drawable.l10, R.drawable.l11, R.drawable.l12, R.drawable.l13, R.drawable.l14, R.drawable.l15, R.drawable.l16, R.drawable.l17, R.drawable.l18, R.drawable.l19, R.drawable.l20, R.drawable.l21};
        // GetContent delivers a content Uri for the chosen item, and TakePicturePreview delivers a
        // small Bitmap, which may be null if the capture is cancelled; each result goes to its own
        // callback, which also holds this fragment.
        this.pickImageLauncher = this.registerForActivityResult(new GetContent(), new PickImageCallback(2, this));
        this.takePhotoLauncher = this.registerForActivityResult(new TakePicturePreview(), new TakePhotoCallback(1, this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_logo_picker, container, false);
        // As in the language picker, id tracks the current lookup so the failure message names the
        // first missing view.
        int id = R.id.appTitle;
        TextView appTitle = (TextView) ViewBindings.findChildViewById(view, id);
        if (appTitle != null) {
            id = R.id.backBtn;
            MaterialCardView backBtn = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (backBtn != null) {
                id = R.id.bannerView;
                BannerAdView bannerView = (BannerAdView) ViewBindings.findChildViewById(view, id);
                if (bannerView != null) {
                    id = R.id.colorRecyclerView;
                    RecyclerView colorRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (colorRecyclerView != null) {
                        id = R.id.pickCardView;
                        MaterialCardView pickCardView = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                        if (pickCardView != null) {
                            id = R.id.pickedImageView;
                            ImageView pickedImageView = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (pickedImageView != null) {
                                id = R.id.placeHolderTextView;
                                TextView placeHolderTextView = (TextView) ViewBindings.findChildViewById(view, id);
                                if (placeHolderTextView != null) {
                                    id = R.id.topBg;
                                    FrameLayout topBg = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                    if (topBg != null) {
                                        // The binding keeps the root plus five views; appTitle,
                                        // pickedImageView and placeHolderTextView only have to
                                        // exist.
                                        this.binding = new ChooseLogoBinding((ConstraintLayout) view, backBtn, bannerView, colorRecyclerView, pickCardView, topBg);
                                        ChooseLogoBinding logoBinding = this.getBinding();
                                        FragmentActivity activity = this.requireActivity();
                                        logoBinding.bannerView.loadAd(activity);
                                        logoBinding = this.getBinding();
                                        // An instance re-created through the no-argument
                                        // constructor recovers its form here; if the target is
                                        // also null, the adapter receives null as the fragment.
                                        if (this.fragment == null) {
                                            this.fragment = (BaseFragment) getTargetFragment();
                                        }
                                        LogoAdapter adapter = new LogoAdapter(this.requireActivity(), this.fragment, this.logoResIds);
                                        logoBinding.colorRecyclerView.setAdapter(adapter);
                                        this.getBinding().backBtn.setOnClickListener(new SharedClickListener(this, 0));
                                        this.getBinding().pickCardView.setOnClickListener(new ItemClickListener(1, this));
                                        logoBinding = this.getBinding();
                                        ConstraintLayout root = logoBinding.getRoot();
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; id still holds that view's ID, so the message
        // carries its resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Intrinsics.checkNotNullParameter(view, "view");
        // The binding is set by now because onViewCreated follows onCreateView; insets are applied
        // to its root, the same view passed in.
        ConstraintLayout root = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        BaseFragment.setupInsets(root);
    }
}
