/*
 * Moves the shared calendar to the date picked in a date picker, stores that moment in
 * milliseconds as the due date in the view model, and shows it in the due-date field in the
 * device's date format.
 */
package invoiceinfo;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.selmebex.makerpro.fragments.get_info_fragments.InvoiceInfoFragment;

import java.util.Calendar;

import utils.DateFormatUtils;
import viewmodel.InvoiceInfoState;

/** The due date picked on the invoice-info screen: it goes into the screen's buffer and field. */
public class DueDateSetListener implements DatePickerDialog.OnDateSetListener {
    private final Calendar calendar;
    private final InvoiceInfoFragment fragment;
    private final InvoiceInfoState viewModel;

    public DueDateSetListener(Calendar calendar, InvoiceInfoFragment fragment, InvoiceInfoState viewModel) {
        this.calendar = calendar;
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Only the year, the zero-based month (as the picker gives it) and the day change, so the
        // calendar's time of day stays and is part of the stored millis.
        calendar.set(year, month, dayOfMonth);
        viewModel.dueDateInfo.dueDate = calendar.getTimeInMillis();
        fragment.getBinding().dueDateEditText.setText(DateFormatUtils.getDateFormat(fragment.requireContext()).format(calendar.getTimeInMillis()));
    }
}
