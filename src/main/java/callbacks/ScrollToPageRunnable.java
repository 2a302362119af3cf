package callbacks;

import com.selmebex.makerpro.fragments.list_fragments.StartTemplateListFragment;

/** Shows the given page of the template carousel once it is laid out, with its page label. */
public final class ScrollToPageRunnable implements Runnable {
    private final StartTemplateListFragment fragment;
    private final int position;

    public ScrollToPageRunnable(StartTemplateListFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void run() {
        fragment.pager.setCurrentItem(position, true);
        // Called directly because selecting the page already shown fires no page-selected
        // callback. getCurrentItem gives the page actually reached after clamping to the pager's
        // range.
        new PageChangeCallback(fragment).onPageSelected(fragment.pager.getCurrentItem());
    }
}
