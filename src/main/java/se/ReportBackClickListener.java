package se;

import android.content.pm.ActivityInfo;
import android.view.View;

import com.selmebex.makerpro.BaseFragment;

/** Click listener shared by several screens; the int picks the action. */
public final class ReportBackClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public ReportBackClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // Types 7 and 8 both leave the screen. Only 7 resets the orientation first, so the next
        // screen opens in portrait. Other values do nothing.
        switch (this.type) {
            case 7:
                // DetailedSalesFragment backBtn: back to portrait, and back.
                ((BaseFragment) this.target).requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                ((BaseFragment) this.target).navigateBack();
                break;
            case 8:
                // ProductReportFragment backBtn: back.
                ((BaseFragment) this.target).navigateBack();
                break;
            default:
                break;
        }
    }
}
