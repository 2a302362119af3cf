/*
 * Carries the header/footer sheet's views as public final fields: two buttons, a hide image and
 * the RecyclerView. getRoot returns the LinearLayout passed in.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of bottomsheet_herder_footer_layout.xml (the header/footer sheet). BottomSheetHerderFooter looks
 * the views up itself.
 */
public final class BottomsheetHerderFooterLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialButton bottomHeaderBtn;
    public final ImageView hideButton;
    public final RecyclerView recyclerView;
    public final MaterialButton topHeaderBtn;

    /**
     * No factory builds this binding, so the caller supplies each view already found; values are
     * stored unchecked, and a null argument stays null.
     */
    public BottomsheetHerderFooterLayoutBinding(LinearLayout rootView, MaterialButton bottomHeaderBtn, ImageView hideButton,
            RecyclerView recyclerView, MaterialButton topHeaderBtn) {
        this.rootView = rootView;
        this.bottomHeaderBtn = bottomHeaderBtn;
        this.hideButton = hideButton;
        this.recyclerView = recyclerView;
        this.topHeaderBtn = topHeaderBtn;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
