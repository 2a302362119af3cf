/*
 * Bottom sheet that fills a RecyclerView with preset pattern backgrounds through a
 * BackgroundAdapter tied to the PDF preview and invoice. It also registers an image-picker
 * launcher and wires the category and tab groups. The adapter is kept in a shared Ref holder,
 * which both tab listeners receive. All of this setup runs only when the preview fragment and
 * model were both passed in. With the no-argument constructor only the hide button is wired.
 */
package com.selmebex.makerpro.fragments.bottom_sheet_dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selmebex.makerpro.BottomSheetBaseFragment;
import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.PreviewPDFFragment;

import adapters.BackgroundAdapter;

import callbacks.PickImageCallback;

import databinding.FragmentColorSelected2Binding;

import androidx.activity.result.contract.ActivityResultContracts.GetContent;

import handlers.ItemClickListener;

import kotlin.jvm.internal.Ref;

import models.InvoiceModel;

import tabs.TabCheckedListener;

import ui.ColorTabCheckedListener;
import ui.HideClickListener;

/**
 * Bottom sheet for choosing a background.
 */
public final class BottomSheetBackgrounds extends BottomSheetBaseFragment {
    /**
     * Twelve colour ints in ARGB form, each with a fully opaque alpha byte.
     */
    public final int[] presetColors;
    /**
     * Nine drawable ids, starting with the same default_color entry as presetPatterns.
     */
    public final int[] presetBackgrounds;
    /**
     * Handed to the adapter at creation, so these nine drawables are the first list the sheet
     * shows.
     */
    public final int[] presetPatterns;
    public final PreviewPDFFragment previewFragment;
    public final InvoiceModel pdfCallback;
    /**
     * Assigned only in the non-null branch of onCreateView; it stays null when that setup is
     * skipped.
     */
    public ActivityResultLauncher<String> pickImageLauncher;

    public BottomSheetBackgrounds(PreviewPDFFragment previewPDFFragment, InvoiceModel pdfCallback) {
        this.previewFragment = previewPDFFragment;
        this.pdfCallback = pdfCallback;
        presetColors = new int[]{
                0xFFFFFFFF,
                0xFFFFCDD2,
                0xFFFFECE9,
                0xFFF8BBD0,
                0xFFFFE1EA,
                0xFFE1BEE7,
                0xFFD1C4E9,
                0xFFC5CAE9,
                0xFFBBDEFB,
                0xFFB3E5FC,
                0xFFB2EBF2,
                0xFFB2DFDB
        };
        presetBackgrounds = new int[]{
                R.drawable.default_color,
                R.drawable.p1,
                R.drawable.p2,
                R.drawable.p3,
                R.drawable.p4,
                R.drawable.p5,
                R.drawable.p6,
                R.drawable.p7,
                R.drawable.p8
        };
        presetPatterns = new int[]{
                R.drawable.default_color,
                R.drawable.c1,
                R.drawable.c2,
                R.drawable.c3,
                R.drawable.c4,
                R.drawable.c5,
                R.drawable.c6,
                R.drawable.c7,
                R.drawable.c8
        };
    }

    /**
     * Passing nulls makes onCreateView skip the adapter, picker and tab wiring.
     */
    public BottomSheetBackgrounds() {
        this(null, null); // Default no-args constructor
    }

    public FragmentColorSelected2Binding binding;
    public static final int DEFAULT_TAB = 0;

    public final FragmentColorSelected2Binding getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentColorSelected2Binding.inflate(inflater, container, false);
        
        binding.hideButton.setOnClickListener(new HideClickListener(3, this));

        // Both arguments are needed because the adapter takes the preview fragment and the model
        // together.
        if (previewFragment != null && pdfCallback != null) {
            // Held in a Ref so the listeners below share the same adapter holder
            Ref.ObjectRef<RecyclerView.Adapter<?>> rvAdapter = new Ref.ObjectRef<>();
            rvAdapter.element = new BackgroundAdapter(requireActivity(), previewFragment, this, presetPatterns, pdfCallback);
            // The view receives the adapter held in the Ref at this moment; later listeners get
            // the holder itself.
            binding.colorRecyclerView.setAdapter(rvAdapter.element);

            // Register the activity result launcher
            GetContent contract = new GetContent();
            // Registering in onCreateView is early enough, since AndroidX requires registration
            // before the fragment reaches STARTED.
            pickImageLauncher = registerForActivityResult(contract, new PickImageCallback(3, this));

            binding.pickCardView.setOnClickListener(new ItemClickListener(5, this));

            // Gets the same holder that the tab listener receives below, so both work with one
            // adapter reference.
            binding.categoryGroup.setOnCheckedChangeListener(new ColorTabCheckedListener(1, rvAdapter));
        
            // Mark the tab buttons as selected
            binding.canvasTabButton.setSelected(true);
            binding.colorTabButton.setSelected(true);
            binding.paperTabButton.setSelected(true);
            binding.templatesTabButton.setSelected(true);
        
            // Set up tab change listener
            binding.tabRadioGroup.setOnCheckedChangeListener(new TabCheckedListener(this, rvAdapter));
        }

        return binding.getRoot();
    }
}
