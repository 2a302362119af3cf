/*
 * Groups the transaction history report's views into one object: title, back button, list, header,
 * total amount with its label, and a balance view. The public constructor takes them already found
 * and only stores them. The caller decides how the views are found and must pass them in parameter
 * order. Three parameters share the TextView type, so a swap would compile and only show up at run
 * time.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/** View binding of fragment_transaction_history.xml (the transaction history report). Its fragment binds the views. */
public final class FragmentTransactionHistoryBinding implements ViewBinding {
    /**
     * Private; read through getRoot().
     */
    private final ConstraintLayout rootView;
    public final TextView appTitle;
    public final MaterialCardView backBtn;
    public final RecyclerView recyclerView;
    public final FrameLayout topBg;
    public final TextView totalAmountTextView;
    public final TextView totalAmountTitle;
    /**
     * Typed only as View, so anything beyond View's own methods needs a cast.
     */
    public final View viewBalance;

    public FragmentTransactionHistoryBinding(ConstraintLayout rootView, TextView appTitle, MaterialCardView backBtn,
            RecyclerView recyclerView, FrameLayout topBg, TextView totalAmountTextView, TextView totalAmountTitle,
            View viewBalance) {
        this.rootView = rootView;
        this.appTitle = appTitle;
        this.backBtn = backBtn;
        this.recyclerView = recyclerView;
        this.topBg = topBg;
        this.totalAmountTextView = totalAmountTextView;
        this.totalAmountTitle = totalAmountTitle;
        this.viewBalance = viewBalance;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
