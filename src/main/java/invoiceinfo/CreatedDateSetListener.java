package invoiceinfo;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.selmebex.makerpro.fragments.get_info_fragments.InvoiceInfoFragment;

import java.util.Calendar;

import utils.DateFormatUtils;
import viewmodel.InvoiceInfoState;

/**
 * The created date picked on the invoice-info screen: it goes into the screen's buffer and field, and the due
 * date follows it by the chosen due terms (unless they are the last, custom, choice).
 */
public final class CreatedDateSetListener implements DatePickerDialog.OnDateSetListener {
    private final String[] dueTerms;
    private final InvoiceInfoFragment fragment;
    private final Calendar calendar;
    private final InvoiceInfoState viewModel;

    public CreatedDateSetListener(String[] dueTerms, InvoiceInfoFragment fragment, Calendar calendar, InvoiceInfoState viewModel) {
        this.dueTerms = dueTerms;
        this.fragment = fragment;
        this.calendar = calendar;
        this.viewModel = viewModel;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Only the date fields change; the time of day already in the calendar is kept.
        calendar.set(year, month, dayOfMonth);
        long created = calendar.getTimeInMillis();
        // amount holds the created date as decimal millis text.
        fragment.amount = String.valueOf(created);
        viewModel.dueDateInfo.createdDate = created;
        fragment.getBinding().invoiceCreationDateEditText.setText(DateFormatUtils.getDateFormat(fragment.requireContext()).format(created));
        // The spinner position indexes dueTerms, so both must list the same choices in the same
        // order.
        int days = dueDays(dueTerms, dueTerms[fragment.getBinding().dueTermsSpinner.getSelectedItemPosition()]);
        // For the custom choice (-1) the due date field is left as it was.
        if (days >= 0) {
            fragment.getBinding().dueDateEditText.setText(fragment.formatDueDate(created, days));
        }
    }

    /** The days a due-terms choice gives, as DueTermsItemSelectedListener reads them; -1 for the custom choice. */
    public static int dueDays(String[] options, String option) {
        // options needs at least three entries; the first two both give 0 days, the third gives 1.
        if (option.equals(options[0]) || option.equals(options[1])) {
            return 0;
        }
        if (option.equals(options[2])) {
            return 1;
        }
        // Checked before parsing, so the custom label need not start with a number.
        if (option.equals(options[options.length - 1])) {
            return -1;
        }
        // Other choices must start with the day count and a space: "30 days" gives 30; anything
        // else throws NumberFormatException.
        return Integer.parseInt(option.split(" ")[0]);
    }
}
