/*
 * Shows a bottom sheet offering twenty-one bundled watermark drawables and a card for picking an
 * image from elsewhere, applied to a PreviewPDFFragment. onCreateView checks five required child
 * views in turn and throws a NullPointerException naming the first missing one. It then binds four
 * of them and fills the RecyclerView through a WatermarkAdapter whose selection callback dismisses
 * the sheet. It also registers a GetContent launcher answered by WatermarkResultCallback, and
 * gives the pick card a click listener.
 */
package com.selmebex.makerpro.fragments.bottom_sheet_dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.selmebex.makerpro.BottomSheetBaseFragment;
import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.PreviewPDFFragment;

import androidx.activity.result.contract.ActivityResultContracts.GetContent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ne.WatermarkAdapter;
import ne.WatermarkClickListener;

import qe.FragmentWaterMarkBinding;

import se.WatermarkBackListener;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;

public final class BottomSheetWaterMark extends BottomSheetBaseFragment {
    public FragmentWaterMarkBinding binding;
    /**
     * Set in onCreateView and null before then. Each onCreateView call registers a new launcher
     * and overwrites this field.
     */
    public ActivityResultLauncher imagePickerLauncher;
    /**
     * Null when made through the no-argument constructor. It is passed to WatermarkAdapter
     * unchecked.
     */
    public final PreviewPDFFragment fragment;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_water_mark, viewGroup, false);
        // viewId names the view currently being looked up, so a null result at any step falls
        // through to the throw with that view's ID.
        int viewId = R.id.hideButton;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.hideButton);
        if (imageView != null) {
            viewId = R.id.pickCardView;
            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.pickCardView);
            if (materialCardView != null) {
                viewId = R.id.pickedImageView;
                // The picked image and placeholder views are only checked for presence. Neither is
                // stored in FragmentWaterMarkBinding.
                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.pickedImageView)) != null) {
                    viewId = R.id.placeHolderTextView;
                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.placeHolderTextView)) != null) {
                        viewId = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                        if (recyclerView != null) {
                            // The cast assumes the layout root is a LinearLayout. The binding
                            // keeps the hide button, pick card and list.
                            this.binding = new FragmentWaterMarkBinding((LinearLayout) inflate, imageView, materialCardView, recyclerView);
                            imageView.setOnClickListener(new WatermarkBackListener(8, this));
                            // Drawable resource IDs l1 to l21 in order. The adapter receives them
                            // as an array, and this order is the display order.
                            int[] drawableIds = {R.drawable.l1, R.drawable.l2, R.drawable.l3, R.drawable.l4, R.drawable.l5, R.drawable.l6, R.drawable.l7, R.drawable.l8, R.drawable.l9, R.drawable.l10, R.drawable.l11, R.drawable.l12, R.drawable.l13, R.drawable.l14, R.drawable.l15, R.drawable.l16, R.drawable.l17, R.drawable.l18, R.drawable.l19, R.drawable.l20, R.drawable.l21};
                            Context context = requireContext();
                            final class WatermarkSelectionCallback extends Lambda implements Function1 {
                                @Override
                                public final Object invoke(Object obj) {
                                    String str = (String) obj;
                                    Intrinsics.checkNotNullParameter(str, "selectedWatermark");
                                    BottomSheetWaterMark.this.dismiss();
                                    return Unit.INSTANCE;
                                }

                                public WatermarkSelectionCallback() {
                                    // Declares arity one to the Kotlin Lambda base, matching the
                                    // single selected-value argument.
                                    super(1);
                                }
                            }
                            // The adapter gets the fragment to act on a selection and this
                            // callback, which only closes the sheet.
                            WatermarkAdapter watermarkAdapter = new WatermarkAdapter(this.fragment, context, drawableIds, new WatermarkSelectionCallback());
                            FragmentWaterMarkBinding watermarkBinding = this.binding;
                            if (watermarkBinding != null) {
                                watermarkBinding.recyclerView.setAdapter(watermarkAdapter);
                                // Registration goes through the fragment's own registry, so the
                                // picked content is delivered to WatermarkResultCallback for this
                                // sheet.
                                this.imagePickerLauncher = registerForActivityResult(new GetContent(), new te.WatermarkResultCallback(0, this));
                                FragmentWaterMarkBinding watermarkBinding2 = this.binding;
                                if (watermarkBinding2 != null) {
                                    // The pick card's listener is set only after the launcher
                                    // field is assigned on the line above.
                                    watermarkBinding2.pickCardView.setOnClickListener(new WatermarkClickListener(5, this));
                                    FragmentWaterMarkBinding watermarkBinding3 = this.binding;
                                    // The binding was assigned above, so these null branches only
                                    // exist to throw through Intrinsics.throwUninitializedPropertyAccessException.
                                    if (watermarkBinding3 != null) {
                                        LinearLayout linearLayout = watermarkBinding3.root;
                                        Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                                        return linearLayout;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
            }
        }
        // getResourceName gives the missing ID's "package:type/entry" name, which ends the
        // exception message.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final int DEFAULT_VALUE = 0;

    /**
     * Used when the framework recreates the fragment, leaving fragment null.
     */
    public BottomSheetWaterMark() {
        this((PreviewPDFFragment) null);
    }

    public BottomSheetWaterMark(PreviewPDFFragment previewPDFFragment) {
        this.fragment = previewPDFFragment;
    }
}
