/*
 * Runs the click action picked by the type code. Code 0 leaves the screen through navigateBack.
 * Code 8 shows a list dialog that chooses which report graphs are visible. Other codes do nothing.
 * Both actions cast the target to BaseFragment.
 */
package se;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.R;

/** Click listener shared by several screens; the int picks the action. */
public final class HelpBackOrGraphsClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public HelpBackOrGraphsClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0:
                // HelpFragment backBtn: leave the user guide.
                ((BaseFragment) this.target).navigateBack();
                break;
            case 8: {
                // HistorysalePaymentFragment historyOptionBtn: which graphs show, monthly, weekly or both.
                View root = ((BaseFragment) this.target).requireView();
                new AlertDialog.Builder(root.getContext())
                        .setItems(R.array.report_graphs, (dialog, which) -> {
                            // The picked index sets both graphs: 0 hides the weekly graph and
                            // shows the monthly one, 1 hides the monthly one and shows the weekly
                            // one, and any other index, such as 2, shows both.
                            root.findViewById(R.id.monthlygraph).setVisibility(which == 1 ? View.GONE : View.VISIBLE);
                            root.findViewById(R.id.weeklygraph).setVisibility(which == 0 ? View.GONE : View.VISIBLE);
                        })
                        .show();
                break;
            }
            default:
                break;
        }
    }
}
