/*
 * Bottom sheet for adjusting brush size, flow and opacity and choosing among six brush options.
 * onAttach takes the hosting context as both the slider change listener and the
 * FactorySheetListener, so the host must implement both. onCreate reads the starting values and a
 * brush name from the arguments. onCreateView binds the layout, sets the label formatters and
 * option clicks, and routes all three sliders to the host listener. It then pushes the stored
 * values onto the sliders.
 */
package com.selmebex.makerpro.signature_module;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import listeners.BrushOptionClickListener;
import com.google.android.material.slider.Slider;

import actions.ButtonClickListener;

import brushes.BrushType;

import clicks.ActionClickListener;

import databinding.BottomSheetBrushFactoryBinding;

import formatters.FlowLabelFormatter;
import formatters.SizeLabelFormatter;

import kotlin.jvm.internal.Intrinsics;

import listeners.MappedClickListener;
import listeners.SharedClickListener;
import listeners.TemplateListClickListener;

import model.BrushSettings;

import sheets.FactorySheetListener;

import store.BrushStore;

import textformat.OpacityLabelFormatter;

public final class BrushFactoryBottomSheet extends BottomSheetDialogFragment {
    /**
     * The three values shown on the sliders; they are filled from the arguments in onCreate, or
     * from BrushStore by loadSettings.
     */
    public float brushSize;
    public float brushFlow;
    public float brushOpacity;
    public FactorySheetListener parentListener;
    public BottomSheetBrushFactoryBinding binding;
    /**
     * The host's listener, shared by all three sliders; it must tell them apart by the Slider it
     * is passed.
     */
    public Slider.OnChangeListener changeListener;

    public static final int DEFAULT_STATE = 0;

    public final BottomSheetBrushFactoryBinding getBinding() {
        BottomSheetBrushFactoryBinding currentBinding = this.binding;
        if (currentBinding != null) {
            return currentBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Copies the shared BrushStore settings into the fields only; call updateSliders afterwards to
     * show them.
     */
    public final void loadSettings() {
        BrushSettings settings = BrushStore.settings;
        this.brushSize = settings.size;
        this.brushFlow = settings.flow;
        this.brushOpacity = settings.opacity;
    }

    /**
     * Material's Slider rejects a value outside its range or off its step size, so the stored
     * values must fit the layout's slider limits.
     */
    public final void updateSliders() {
        getBinding().sizeSlider.setValue(this.brushSize);
        getBinding().flowSlider.setValue(this.brushFlow);
        getBinding().opacitySlider.setValue(this.brushOpacity);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless the host implements both interfaces.
        this.changeListener = (Slider.OnChangeListener) context;
        this.parentListener = (FactorySheetListener) context;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle sizeArgs = getArguments();
        Float opacity = null;
        // The arguments are required: without them the null Float fails on unboxing with a
        // NullPointerException. A missing key reads as 0f.
        Float size = sizeArgs != null ? Float.valueOf(sizeArgs.getFloat("size")) : null;
        this.brushSize = size.floatValue();
        Bundle flowArgs = getArguments();
        Float flow = flowArgs != null ? Float.valueOf(flowArgs.getFloat("flow")) : null;
        this.brushFlow = flow.floatValue();
        Bundle opacityArgs = getArguments();
        if (opacityArgs != null) {
            opacity = Float.valueOf(opacityArgs.getFloat("opacity"));
        }
        this.brushOpacity = opacity.floatValue();
        BaseBundle brushArgs = getArguments();
        String brushName = brushArgs != null ? brushArgs.getString("brush") : null;
        // The result is discarded, so this only enforces that "brush" names a BrushType constant;
        // otherwise valueOf throws IllegalArgumentException, or NullPointerException when it is
        // null.
        BrushType.valueOf(brushName);
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // The layout is inflated against the container so its layout params apply, but it is not
        // attached to it.
        this.binding = BottomSheetBrushFactoryBinding.bind(getLayoutInflater().inflate(com.selmebex.makerpro.R.layout.bottom_sheet_brush_factory, container, false));

        getBinding().sizeSlider.setLabelFormatter(new SizeLabelFormatter(2));
        getBinding().flowSlider.setLabelFormatter(new FlowLabelFormatter(3));
        getBinding().opacitySlider.setLabelFormatter(new OpacityLabelFormatter());
        // Each option listener receives this sheet and an integer that the listener class
        // interprets.
        getBinding().brushOption5.setOnClickListener(new ActionClickListener(12, this));
        getBinding().brushOption6.setOnClickListener(new BrushOptionClickListener(10, this));
        getBinding().brushOption4.setOnClickListener(new ButtonClickListener(13, this));
        getBinding().brushOption3.setOnClickListener(new TemplateListClickListener(12, this));
        getBinding().brushOption2.setOnClickListener(new MappedClickListener(9, this));
        getBinding().brushOption1.setOnClickListener(new SharedClickListener(this, 9));
        BottomSheetBrushFactoryBinding sheetBinding = getBinding();
        Slider.OnChangeListener listener = this.changeListener;
        // changeListener is set only by onAttach; without it, the helper below throws instead of
        // returning a view.
        if (listener != null) {
            sheetBinding.sizeSlider.addOnChangeListener(listener);
            getBinding().opacitySlider.addOnChangeListener(this.changeListener);
            getBinding().flowSlider.addOnChangeListener(this.changeListener);
            // Runs after the listeners are attached, so the host also receives these programmatic
            // values as non-user changes.
            updateSliders();
            LinearLayout linearLayout = getBinding().getRoot();
            return linearLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("onChangeListener");
        throw null;
    }
}
