package listeners;

import androidx.lifecycle.Observer;

import com.selmebex.makerpro.fragments.HomeFragment;

/** Observes the view model's homeUpdates: a page number posted there turns Home's pager to that page. */
public final class LiveDataObserver implements Observer<Object> {
    private final HomeFragment fragment;

    public LiveDataObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        if (value instanceof Integer) {
            fragment.getBinding().viewPager.setCurrentItem((Integer) value, false);
        }
    }
}
