/*
 * Only code 2 acts. It tells Home which tab to open through the view model's homeUpdates, clears
 * the whole back stack, and then shows a new HomeFragment on that tab.
 */
package se;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.selmebex.makerpro.fragments.FullPreviewPdfFragment;
import com.selmebex.makerpro.fragments.HomeFragment;

import models.DocumentType;
import viewmodel.InvoiceInfoState;

/** Click listener shared by several screens; the int picks the action. */
public final class IndexedClickListener implements View.OnClickListener {
    private final int type;
    private final Object target;

    public IndexedClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 2: {
                // FullPreviewPdfFragment nextCardView (after a save): Home, on the tab of the document's type.
                FullPreviewPdfFragment fragment = (FullPreviewPdfFragment) this.target;
                InvoiceInfoState vm = fragment.getViewModel();
                // ESTIMATE maps to tab 1, and every other document type maps to tab 0.
                int page = vm.documentType == DocumentType.ESTIMATE ? 1 : 0;
                vm.homeUpdates.setValue(page);
                // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, so back from Home
                // cannot return to the preview. This runs before showFragment so the new Home is
                // not popped with the rest.
                fragment.requireActivity().getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                fragment.showFragment(new HomeFragment(page), false);
                break;
            }
            default:
                break;
        }
    }
}
