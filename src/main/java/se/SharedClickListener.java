package se;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.fragments.get_info_fragments.ClientInfoFragment;

import exports.ReportExporter;

/** Click listener shared by several screens; the int picks the action. */
public final class SharedClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public SharedClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    /**
     * The same listener with the arguments swapped, so callers may pass type and target in either
     * order.
     */
    public SharedClickListener(Object target, int type) {
        this(type, target);
    }

    @Override
    public void onClick(View view) {
        // Each case casts the target: BaseFragment for 2 and 11, BottomSheetDialogFragment for 7.
        // A mismatched target throws. Other values do nothing.
        switch (this.type) {
            case 2:
                // ClientsListFragment addFab: a new client.
                ((BaseFragment) this.target).replaceFragment(new ClientInfoFragment(), true);
                break;
            case 7:
                // BottomSheetStamp hideButton: close the sheet.
                ((BottomSheetDialogFragment) this.target).dismiss();
                break;
            case 11:
                // DetailedSalesFragment pdfText: the report as a PDF.
                ReportExporter.export((BaseFragment) this.target, ReportExporter.PDF);
                break;
            default:
                break;
        }
    }
}
