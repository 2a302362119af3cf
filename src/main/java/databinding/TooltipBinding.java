/*
 * Binds any of several tooltip layouts that share this class, and bind() never throws for a
 * missing view. It looks up five views by id and builds the instance from them. It then fills
 * thirteen more public, non-final fields with whatever each lookup returns, null included. Callers
 * therefore must test the fields their layout is expected to have before using them. The root must
 * be a FrameLayout.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.selmebex.makerpro.R;

/**
 * View binding of tooltip.xml, the first-run tooltip included as "tootiplay" (Home's tour; InvoiceFragment
 * binds it only). Its buttons: templateListButton = Skip, settingsButton = Back, templateFilterButton = Next,
 * itemButton = Got it. The preview (preview_tooltip.xml), the template list (tooltip_template_list.xml) and the
 * template carousel (tooltip_start_template.xml) include their own tooltips under this binding: their views are
 * the ones after itemButton. bind() looks each view up and leaves null those the include does not have.
 */
public final class TooltipBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;
    @NonNull public final MaterialCardView tooltipLayout;
    @NonNull public final Button templateListButton;
    @NonNull public final Button settingsButton;
    @NonNull public final Button templateFilterButton;
    @NonNull public final Button itemButton;
    /**
     * Set only by bind() after construction, and null when the layout has no view with this id;
     * typed as View, so subtype methods need a cast. The same holds for each field down to
     * dismissBtn.
     */
    public View tooltipBackground;
    public View tooltipCard;
    public View backTarget;
    public View templateTarget;
    public View editTarget;
    public View skipButton;
    public View tooltipContainer;
    public View overlay;
    public View confirmButton;
    public View dismissButton;
    public View tooltip;
    /**
     * confirmBtn and dismissBtn use different ids from confirmButton and dismissButton; each is
     * looked up separately, so a layout may fill either pair.
     */
    public View confirmBtn;
    public View dismissBtn;

    private TooltipBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView tooltipLayout,
            @NonNull Button templateListButton, @NonNull Button settingsButton,
            @NonNull Button templateFilterButton, @NonNull Button itemButton) {
        this.rootView = rootView;
        this.tooltipLayout = tooltipLayout;
        this.templateListButton = templateListButton;
        this.settingsButton = settingsButton;
        this.templateFilterButton = templateFilterButton;
        this.itemButton = itemButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TooltipBinding bind(@NonNull View rootView) {
        // ViewBindings.findChildViewById searches the root's children and their descendants, not
        // the root itself, so an id set on the root view is not found.
        MaterialCardView tooltipLayout = ViewBindings.findChildViewById(rootView, R.id.tooltipLayout);
        Button templateListButton = ViewBindings.findChildViewById(rootView, R.id.templateListButton);
        Button settingsButton = ViewBindings.findChildViewById(rootView, R.id.settingsButton);
        Button templateFilterButton = ViewBindings.findChildViewById(rootView, R.id.templateFilterButton);
        Button itemButton = ViewBindings.findChildViewById(rootView, R.id.itemButton);
        // Built before the optional lookups so their results can be stored into it; the cast
        // requires the tooltip root to be a FrameLayout, or ClassCastException is thrown here.
        TooltipBinding binding = new TooltipBinding((FrameLayout) rootView, tooltipLayout, templateListButton,
                settingsButton, templateFilterButton, itemButton);
        // Each optional lookup is independent: a missing id leaves only that field null, and the
        // rest still run.
        binding.tooltipBackground = ViewBindings.findChildViewById(rootView, R.id.tooltipBackground);
        binding.tooltipCard = ViewBindings.findChildViewById(rootView, R.id.tooltipCard);
        binding.backTarget = ViewBindings.findChildViewById(rootView, R.id.backTarget);
        binding.templateTarget = ViewBindings.findChildViewById(rootView, R.id.templateTarget);
        binding.editTarget = ViewBindings.findChildViewById(rootView, R.id.editTarget);
        binding.skipButton = ViewBindings.findChildViewById(rootView, R.id.skipButton);
        binding.tooltipContainer = ViewBindings.findChildViewById(rootView, R.id.tooltipContainer);
        binding.overlay = ViewBindings.findChildViewById(rootView, R.id.overlay);
        binding.confirmButton = ViewBindings.findChildViewById(rootView, R.id.confirmButton);
        binding.dismissButton = ViewBindings.findChildViewById(rootView, R.id.dismissButton);
        binding.tooltip = ViewBindings.findChildViewById(rootView, R.id.tooltip);
        binding.confirmBtn = ViewBindings.findChildViewById(rootView, R.id.confirmBtn);
        binding.dismissBtn = ViewBindings.findChildViewById(rootView, R.id.dismissBtn);
        // getRoot() on the result always returns the cast root, whatever the other fields hold.
        return binding;
    }
}
