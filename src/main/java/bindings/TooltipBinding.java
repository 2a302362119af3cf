/*
 * Binds the first-run tooltip layout of the invoice editor. The constructor is private, so a
 * binding can only come from bind. bind finds the six required children under a given root, fails
 * if any is absent, and returns a binding whose getRoot is that root cast to FrameLayout.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmebex.makerpro.R;

/** View binding of editor_tooltip.xml, the invoice editor's first-run tooltip (included as "tootiplay"). */
public final class TooltipBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final View tooltipLayout;
    public final View overlayView;
    public final Button dismissButton;
    public final Button backButton;
    public final Button nextButton;
    public final Button infoButton;

    private TooltipBinding(FrameLayout rootView, View tooltipLayout, View overlayView, Button dismissButton,
            Button backButton, Button nextButton, Button infoButton) {
        this.rootView = rootView;
        this.tooltipLayout = tooltipLayout;
        this.overlayView = overlayView;
        this.dismissButton = dismissButton;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.infoButton = infoButton;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static TooltipBinding bind(View rootView) {
        // findChildViewById searches the views below rootView by id and returns null when none
        // matches, hence the check that follows.
        View tooltipLayout = ViewBindings.findChildViewById(rootView, R.id.tooltipLayout);
        View overlayView = ViewBindings.findChildViewById(rootView, R.id.overlayView);
        Button dismissButton = ViewBindings.findChildViewById(rootView, R.id.dismissButton);
        Button backButton = ViewBindings.findChildViewById(rootView, R.id.backButton);
        Button nextButton = ViewBindings.findChildViewById(rootView, R.id.nextButton);
        Button infoButton = ViewBindings.findChildViewById(rootView, R.id.infoButton);
        // Every one of the six views is required; a single missing id fails the whole bind with
        // the message below.
        if (tooltipLayout == null || overlayView == null || dismissButton == null || backButton == null
                || nextButton == null || infoButton == null) {
            throw new NullPointerException("Missing required view in editor_tooltip");
        }
        // The cast means the included layout's root must be a FrameLayout; any other root type
        // throws ClassCastException here.
        return new TooltipBinding((FrameLayout) rootView, tooltipLayout, overlayView, dismissButton, backButton,
                nextButton, infoButton);
    }
}
