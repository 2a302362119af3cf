/*
 * Shows a bottom sheet listing the stamp images bundled in the app's "stamp" asset folder, plus a
 * card for picking an image from elsewhere. onCreateView checks five required child views in turn
 * and throws a NullPointerException naming the first missing one. It then builds the binding,
 * lists the assets and hands them with the PreviewPDFFragment to a StampAdapter whose selection
 * callback dismisses the sheet. It also registers a GetContent result launcher and a click
 * listener on the pick card. Both the binding and imagePickerLauncher stay null until onCreateView
 * runs.
 */
package com.selmebex.makerpro.fragments.bottom_sheet_dialogs;

import android.content.Context;
import android.content.res.AssetManager;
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

import java.io.IOException;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ne.StampAdapter;

import qe.StampListBottomBinding;

import se.SharedClickListener;
import se.StampClickListener;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;

public final class BottomSheetStamp extends BottomSheetBaseFragment {
    public StampListBottomBinding binding;
    /**
     * Assigned in onCreateView through registerForActivityResult, with StampResultCallback
     * receiving the picked content. It is null before then.
     */
    public ActivityResultLauncher imagePickerLauncher;
    /**
     * Passed straight to StampAdapter without a null check, so the no-argument constructor hands
     * the adapter a null fragment.
     */
    public final PreviewPDFFragment fragment;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.stamp_list_bottom, viewGroup, false);
        // viewId follows each lookup so the throw at the end names whichever view was missing. For
        // example, a layout without placeHolderTextView ends with that ID.
        int viewId = R.id.hideButton;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.hideButton);
        if (imageView != null) {
            viewId = R.id.pickCardView;
            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.pickCardView);
            if (materialCardView != null) {
                viewId = R.id.pickedImageView;
                // pickedImageView is only checked for presence and is not kept in the binding.
                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.pickedImageView)) != null) {
                    viewId = R.id.placeHolderTextView;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.placeHolderTextView);
                    if (textView != null) {
                        viewId = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                        if (recyclerView != null) {
                            // The binding holds the root, the hide button, the pick card, the
                            // placeholder text and the list. The cast assumes the layout root is a
                            // LinearLayout.
                            this.binding = new StampListBottomBinding((LinearLayout) inflate, imageView, materialCardView, textView, recyclerView);
                            imageView.setOnClickListener(new SharedClickListener(this, 7));
                            AssetManager assets = requireContext().getAssets();
                            ArrayList<String> arrayList = new ArrayList<>();
                            try {
                                // list returns names relative to "stamp", so each gets the folder
                                // prefixed. For example, "a.png" becomes "stamp/a.png", a path
                                // AssetManager can open directly. An empty folder gives an empty
                                // list and an empty adapter.
                                String[] list = assets.list("stamp");
                                if (list != null) {
                                    for (String fileName : list) {
                                        arrayList.add("stamp/" + fileName);
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            Context context = requireContext();
                            // The callback receives the chosen asset path and only dismisses the
                            // sheet. Applying the stamp is left to the adapter and
                            // fragment. The "selectedWatermark" label is what the null check
                            // reports.
                            final class StampSelectionCallback extends Lambda implements Function1 {
                                @Override
                                public final Object invoke(Object obj) {
                                    String str = (String) obj;
                                    Intrinsics.checkNotNullParameter(str, "selectedWatermark");
                                    BottomSheetStamp.this.dismiss();
                                    return Unit.INSTANCE;
                                }

                                public StampSelectionCallback() {
                                    // The Kotlin Lambda base class takes the function's arity,
                                    // here one argument.
                                    super(1);
                                }
                            }
                            // Each row shows one asset path. The adapter gets the fragment so it
                            // can act on a selection, and the callback only closes this sheet.
                            StampAdapter stampAdapter = new StampAdapter(this.fragment, context, arrayList, new StampSelectionCallback());
                            StampListBottomBinding stampListBottomBinding = this.binding;
                            // The repeated binding checks cannot fail once the line above has
                            // assigned it. Each failure branch throws through Intrinsics.throwUninitializedPropertyAccessException.
                            if (stampListBottomBinding != null) {
                                ((RecyclerView) stampListBottomBinding.recyclerView).setAdapter(stampAdapter);
                                // The launcher is registered on every onCreateView call, and each
                                // call replaces the previous field value.
                                this.imagePickerLauncher = registerForActivityResult(new GetContent(), new i0.StampResultCallback(this));
                                StampListBottomBinding stampListBottomBinding2 = this.binding;
                                if (stampListBottomBinding2 != null) {
                                    stampListBottomBinding2.pickCardView.setOnClickListener(new StampClickListener(5, this));
                                    StampListBottomBinding stampListBottomBinding3 = this.binding;
                                    if (stampListBottomBinding3 != null) {
                                        // Returns the same LinearLayout that was inflated, now
                                        // reached through the binding.
                                        LinearLayout linearLayout = (LinearLayout) stampListBottomBinding3.root;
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
        // getResourceName turns the missing ID into its "package:type/entry" name for the
        // exception message.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final int DEFAULT_VALUE = 0;

    /**
     * Used when the framework recreates the fragment. It leaves fragment null, and that null then
     * reaches StampAdapter.
     */
    public BottomSheetStamp() {
        this((PreviewPDFFragment) null);
    }

    public BottomSheetStamp(PreviewPDFFragment previewPDFFragment) {
        this.fragment = previewPDFFragment;
    }
}
