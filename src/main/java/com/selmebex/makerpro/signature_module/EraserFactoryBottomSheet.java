/*
 * Bottom sheet for adjusting eraser size, flow and opacity and choosing among three eraser
 * options. It follows the same steps as the brush sheet. onAttach takes the host as the slider and
 * sheet listener, and onCreate reads the starting values and brush name from the arguments.
 * onCreateView binds the layout, tags each slider and wires formatters, listeners and option
 * clicks. It then shows the stored values.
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
import com.google.android.material.slider.Slider;

import brushes.BrushType;

import callbacks.EraserOpacityLabelFormatter;

import databinding.BottomSheetEraserFactoryBinding;

import handlers.ViewClickListener;

import kotlin.jvm.internal.Intrinsics;

import labels.EraserSizeLabelFormatter;

import listeners.CaseClickListener;
import listeners.SwitchClickListener;

import sheets.FactorySheetListener;

import valueformat.EraserFlowLabelFormatter;

public final class EraserFactoryBottomSheet extends BottomSheetDialogFragment {

    /**
     * The values shown on the sliders; onCreate fills them from the arguments.
     */
    public float eraserSize;
    public float eraserOpacity;
    public float eraserFlow;
    public FactorySheetListener parentListener;
    public BottomSheetEraserFactoryBinding binding;
    /**
     * The host's listener, shared by all three sliders; it receives the tags set in onCreateView.
     */
    public Slider.OnChangeListener changeListener;

    public static final int DEFAULT_STATE = 0;

    public final BottomSheetEraserFactoryBinding getBinding() {
        BottomSheetEraserFactoryBinding currentBinding = this.binding;
        if (currentBinding != null) {
            return currentBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * The values must fit each slider's range and step size, or Material's Slider throws.
     */
    public final void updateSliders() {
        getBinding().sizeSlider.setValue(this.eraserSize);
        getBinding().flowSlider.setValue(this.eraserFlow);
        getBinding().opacitySlider.setValue(this.eraserOpacity);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless the host implements both interfaces.
        this.changeListener = (Slider.OnChangeListener) context;
        this.parentListener = (FactorySheetListener) context;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle sizeArgs = getArguments();
        // With no arguments the null Float throws a NullPointerException on unboxing; a missing
        // key reads as 0f.
        Float size = sizeArgs != null ? Float.valueOf(sizeArgs.getFloat("size")) : null;
        this.eraserSize = size.floatValue();
        Bundle flowArgs = getArguments();
        Float flow = flowArgs != null ? Float.valueOf(flowArgs.getFloat("flow")) : null;
        this.eraserFlow = flow.floatValue();
        Bundle opacityArgs = getArguments();
        Float opacity = opacityArgs != null ? Float.valueOf(opacityArgs.getFloat("opacity")) : null;
        this.eraserOpacity = opacity.floatValue();
        BaseBundle brushArgs = getArguments();
        String brushName = brushArgs != null ? brushArgs.getString("brush") : null;
        // Kept only as a check: a missing or unknown brush name throws here, and the result is
        // discarded.
        BrushType.valueOf(brushName);

    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = getLayoutInflater().inflate(com.selmebex.makerpro.R.layout.bottom_sheet_eraser_factory, viewGroup, false);
        this.binding = BottomSheetEraserFactoryBinding.bind(view);
        // Because one host listener serves all three sliders, these tags let it tell which value
        // changed.
        getBinding().sizeSlider.setTag("size");
        getBinding().opacitySlider.setTag("opacity");
        getBinding().flowSlider.setTag("flow");
        getBinding().sizeSlider.setLabelFormatter(new EraserSizeLabelFormatter());
        getBinding().flowSlider.setLabelFormatter(new EraserFlowLabelFormatter());
        getBinding().opacitySlider.setLabelFormatter(new EraserOpacityLabelFormatter());
        // Each of the three attachments repeats this null check; a host never set by onAttach
        // fails here before any listener is added.
        Slider.OnChangeListener sizeListener = this.changeListener;
        if (sizeListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onChangeListener");
            throw null;
        }
        getBinding().sizeSlider.addOnChangeListener(sizeListener);
        Slider.OnChangeListener opacityListener = this.changeListener;
        if (opacityListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onChangeListener");
            throw null;
        }
        getBinding().opacitySlider.addOnChangeListener(opacityListener);
        Slider.OnChangeListener flowListener = this.changeListener;
        if (flowListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onChangeListener");
            throw null;
        }
        getBinding().flowSlider.addOnChangeListener(flowListener);
        // Each option listener receives this sheet and an integer that the listener class
        // interprets.
        getBinding().eraserOption3.setOnClickListener(new ViewClickListener(11, this));
        getBinding().eraserOption2.setOnClickListener(new SwitchClickListener(9, this));
        getBinding().eraserOption1.setOnClickListener(new CaseClickListener(12, this));
        // Called after the listeners are attached, so the host is notified of these starting
        // values as non-user changes.
        updateSliders();
        LinearLayout linearLayout = getBinding().getRoot();
        return linearLayout;
    }
}
