package listener;

import android.view.View;

import com.selmebex.makerpro.fragments.popup_fragment.PopupClientFragment;

import listeners.SortClickListener;

/** Click listener shared by several screens; the int picks the action. */
public final class PopupClientSortClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public PopupClientSortClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 12:
                // PopupClientFragment sortBtn: sort the listed documents.
                SortClickListener.showSortMenu(view, ((PopupClientFragment) this.target).adapter);
                break;
            default:
                break;
        }
    }
}
