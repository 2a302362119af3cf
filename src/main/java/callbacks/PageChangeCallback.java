/*
 * Rewrites the template carousel's page label on each page selection, using the pager adapter's
 * item count.
 */
package callbacks;

import androidx.viewpager2.widget.ViewPager2;

import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.list_fragments.StartTemplateListFragment;

/** The template carousel's page label: "Page N of M" follows the page shown. */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    private final StartTemplateListFragment fragment;

    public PageChangeCallback(StartTemplateListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // Needs the pager's adapter to be set before a page is selected.
        int count = fragment.pager.getAdapter().getItemCount();
        // Positions start at 0: position 0 with 5 pages gives the page word, 1, the of word and 5,
        // joined by spaces.
        fragment.getBinding().pageNo.setText(fragment.getString(R.string.page) + " " + (position + 1) + " "
                + fragment.getString(R.string.of) + " " + count);
    }
}
