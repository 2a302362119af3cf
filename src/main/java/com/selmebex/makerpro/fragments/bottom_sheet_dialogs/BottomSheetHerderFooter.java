/*
 * Shows a bottom sheet for choosing a header or footer background image for a PreviewPDFFragment.
 * onCreateView inflates the layout and looks up four required child views in turn, throwing a
 * NullPointerException that names the first missing one, before storing them in the binding. If a
 * fragment was passed in, it then wires the hide button and fills the RecyclerView with seven
 * background file paths under the app's external files directory. The adapter starts with "Top",
 * and the top and bottom buttons get listeners that share that same path list and a swapped pair
 * of colours. getBinding only works after onCreateView has assigned the binding.
 */
package com.selmebex.makerpro.fragments.bottom_sheet_dialogs;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import databinding.BottomsheetHerderFooterLayoutBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.selmebex.makerpro.BottomSheetBaseFragment;
import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.PreviewPDFFragment;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import nb.DismissOrExportClickListener;

import te.TopHeaderClickListener;
import te.BottomHeaderClickListener;

import ne.HeaderFooterAdapter;

public final class BottomSheetHerderFooter extends BottomSheetBaseFragment {
    /**
     * Null until onCreateView builds it. Read it through getBinding so that early access fails
     * with a named error instead of a bare NullPointerException.
     */
    public BottomsheetHerderFooterLayoutBinding binding;
    /**
     * Null when the sheet was made with the no-argument constructor. In that case onCreateView
     * skips all listener and adapter setup.
     */
    public final PreviewPDFFragment fragment;
    /**
     * Returns the binding once onCreateView has set it. Called earlier, Intrinsics.throwUninitializedPropertyAccessException reports the
     * uninitialised "binding" and the method never returns normally.
     */
    public final BottomsheetHerderFooterLayoutBinding getBinding() {
        BottomsheetHerderFooterLayoutBinding currentBinding = this.binding;
        if (currentBinding != null) {
            return currentBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false, so the returned view is the layout's own root. The bottom sheet
        // machinery attaches it later.
        View inflate = layoutInflater.inflate(R.layout.bottomsheet_herder_footer_layout, viewGroup, false);
        // viewId always holds the ID being looked up, so a fall-through to the end can name it.
        // For example, if hideButton is absent, the lookup returns null while viewId is
        // R.id.hideButton, and that name goes into the exception.
        int viewId = R.id.bottomHeaderBtn;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.bottomHeaderBtn);
        if (materialButton != null) {
            viewId = R.id.hideButton;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.hideButton);
            if (imageView != null) {
                viewId = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                if (recyclerView != null) {
                    viewId = R.id.topHeaderBtn;
                    MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.topHeaderBtn);
                    if (materialButton2 != null) {
                        // The cast assumes the layout's root element is a LinearLayout. The
                        // binding keeps the four child views found above.
                        this.binding = new BottomsheetHerderFooterLayoutBinding((LinearLayout) inflate, materialButton, imageView, recyclerView, materialButton2);
                        PreviewPDFFragment previewPDFFragment = this.fragment;
                        // A missing fragment only logs. The view is still returned, but with no
                        // adapter and no click listeners.
                        if (previewPDFFragment == null) {
                            Log.e("BottomSheetError", "frgRef is null");
                        } else {
                            getBinding().hideButton.setOnClickListener(new DismissOrExportClickListener(4, this));
                            // Seven fixed slots, bb1.png to bb7.png. Their order here is the order
                            // the adapter shows them.
                            String[] paths = new String[7];
                            // getExternalFilesDir can return null when external storage is
                            // unavailable. The null is written into the path as "null", so these paths are
                            // only valid while storage is mounted.
                            File externalFilesDir = requireActivity().getExternalFilesDir(null);
                            paths[0] = (externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null) + "/backgrounds/bb1.png";
                            externalFilesDir = requireActivity().getExternalFilesDir(null);
                            paths[1] = (externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null) + "/backgrounds/bb2.png";
                            externalFilesDir = requireActivity().getExternalFilesDir(null);
                            paths[2] = (externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null) + "/backgrounds/bb3.png";
                            externalFilesDir = requireActivity().getExternalFilesDir(null);
                            paths[3] = (externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null) + "/backgrounds/bb4.png";
                            externalFilesDir = requireActivity().getExternalFilesDir(null);
                            paths[4] = (externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null) + "/backgrounds/bb5.png";
                            externalFilesDir = requireActivity().getExternalFilesDir(null);
                            paths[5] = (externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null) + "/backgrounds/bb6.png";
                            externalFilesDir = requireActivity().getExternalFilesDir(null);
                            paths[6] = (externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null) + "/backgrounds/bb7.png";
                            // One list instance is handed to the adapter and to both button
                            // listeners. A change made through one of them is seen by the other
                            // two.
                            ArrayList backgrounds = CollectionsKt.arrayListOf(paths);
                            getBinding().recyclerView.setAdapter(new HeaderFooterAdapter(requireActivity(), backgrounds, this, previewPDFFragment, "Top"));
                            Context context = requireContext();
                            // Both colours are resolved once and passed to the listeners. They are
                            // not looked up again on each click.
                            int primaryColor = context.getColor(R.color.colorPrimary);
                            int whiteColor = requireContext().getColor(R.color.white);
                            // Only the top button gets the primary tint here. The bottom button
                            // keeps whatever tint the layout gives it.
                            getBinding().topHeaderBtn.setBackgroundTintList(ColorStateList.valueOf(primaryColor));
                            // The top listener receives (primary, white). The bottom listener
                            // below receives the same colours in reverse order.
                            getBinding().topHeaderBtn.setOnClickListener(new TopHeaderClickListener(primaryColor, whiteColor, this, backgrounds));
                            getBinding().bottomHeaderBtn.setOnClickListener(new BottomHeaderClickListener(whiteColor, primaryColor, this, backgrounds));
                        }
                        LinearLayout linearLayout = getBinding().getRoot();
                        // Kotlin-style guard: it throws if getRoot returned null. It does not
                        // change the value.
                        Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                        return linearLayout;
                    }
                }
            }
        }
        // getResourceName gives the full "package:type/entry" form of the missing ID. That text
        // becomes the end of the exception message.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Fragment recreation by the framework goes through this no-argument constructor. That path
     * leaves fragment null.
     */
    public BottomSheetHerderFooter() {
        this((PreviewPDFFragment) null);
    }

    public BottomSheetHerderFooter(PreviewPDFFragment previewPDFFragment) {
        this.fragment = previewPDFFragment;
    }

    public static final int DEFAULT_VALUE = 0;
    }
