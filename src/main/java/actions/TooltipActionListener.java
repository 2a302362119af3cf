package actions;

import android.view.View;

import com.selmebex.makerpro.fragments.PreviewPDFFragment;

import databinding.FragmentPreviewPdfBinding;
import preferences.PreferenceHelper;

/** Click listener shared by several screens; the int picks the action. */
public final class TooltipActionListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public TooltipActionListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    /** Hides the preview's tour: its overlay, its card and the pointing animations. */
    public static void hideTour(PreviewPDFFragment fragment) {
        FragmentPreviewPdfBinding binding = fragment.getBinding();
        binding.tootiplay.tooltipBackground.setVisibility(View.GONE);
        binding.tootiplay.tooltipCard.setVisibility(View.GONE);
        binding.animationView.setVisibility(View.GONE);
        binding.animationView2.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 4: {
                // PreviewPDFFragment tooltip, Skip: end the preview's tour for good.
                PreviewPDFFragment fragment = (PreviewPDFFragment) this.target;
                hideTour(fragment);
                // Set to true after hiding; the stored flag marks the tour as done.
                PreferenceHelper.put(fragment.requireContext(), "PreviewPDFFragment", true);
                break;
            }
            default:
                break;
        }
    }
}
