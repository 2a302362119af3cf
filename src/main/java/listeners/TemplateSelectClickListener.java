/*
 * Handles a tap whose action is chosen by the int fixed at construction. Only value 6 acts: the
 * pager's current page becomes the chosen template, is stored in two shared InvoiceSettings fields
 * and in the fragment's view model, and the screen is left. Any other value does nothing.
 */
package listeners;

import android.view.View;

import com.selmebex.makerpro.fragments.list_fragments.StartTemplateListFragment;

import templates.TemplateStore;
import utils.InvoiceSettings;

/** Click listener shared by several screens; the int picks the action. */
public final class TemplateSelectClickListener implements View.OnClickListener {
    /**
     * Held as Object so one class can serve several screens; case 6 casts it to
     * StartTemplateListFragment, so for that type it must be one.
     */
    private final Object target;
    private final int type;

    public TemplateSelectClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 6: {
                // StartTemplateListFragment SelectedBtn: the page shown becomes the document's template.
                StartTemplateListFragment fragment = (StartTemplateListFragment) this.target;
                int position = fragment.pager.getCurrentItem();
                // The pager index also indexes TemplateStore.templates, so the pages must line up
                // with that list: page 2 selects templates.get(2).
                InvoiceSettings.selectedTemplate = position;
                InvoiceSettings.TEMPLATE_POSITION = position;
                fragment.getViewModel().templateInfo.setValue(TemplateStore.templates.get(position));
                fragment.navigateBack();
                break;
            }
            default:
                break;
        }
    }
}
