package listeners;

import android.app.DatePickerDialog;
import android.view.View;

import com.selmebex.makerpro.BaseFragment;

import java.util.Calendar;

/** Click listener that opens a date picker on the given calendar's date; the int picks the screen. */
public final class DatePickerClickListener implements View.OnClickListener {
    private final Object target;
    private final DatePickerDialog.OnDateSetListener listener;
    private final Calendar calendar;
    private final int type;

    public DatePickerClickListener(Object target, DatePickerDialog.OnDateSetListener listener, Calendar calendar, int type) {
        this.target = target;
        this.listener = listener;
        this.calendar = calendar;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // Only type 1 acts; other types do nothing. The target must be a BaseFragment.
        switch (this.type) {
            // Calendar.MONTH counts from 0, as DatePickerDialog expects, so no adjustment is made.
            // The calendar is only read; the listener gets the picked date.
            case 1:
                // InvoiceInfoFragment createdDateCardView: pick the created date.
                new DatePickerDialog(((BaseFragment) this.target).requireContext(), this.listener, this.calendar.get(Calendar.YEAR),
                        this.calendar.get(Calendar.MONTH), this.calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            default:
                break;
        }
    }
}
