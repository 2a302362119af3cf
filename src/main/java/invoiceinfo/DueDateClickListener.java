/*
 * Opens a date picker when the due date card is clicked, starting at the shared calendar's current
 * date. The picked date goes to the DueDateSetListener given at construction, which handles it.
 */
package invoiceinfo;

import android.app.DatePickerDialog;
import android.view.View;

import com.selmebex.makerpro.fragments.get_info_fragments.InvoiceInfoFragment;

import java.util.Calendar;

/** The due date card of the invoice-info screen: opens a date picker whose date goes to DueDateSetListener. */
public final class DueDateClickListener implements View.OnClickListener {
    private final InvoiceInfoFragment fragment;
    private final Calendar calendar;
    private final DueDateSetListener listener;

    public DueDateClickListener(String[] dueTerms, InvoiceInfoFragment fragment, Calendar calendar, DueDateSetListener listener) {
        this.fragment = fragment;
        this.calendar = calendar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // The picker opens at the date the shared calendar holds now, so it shows whatever date
        // the calendar was last set to.
        new DatePickerDialog(fragment.requireContext(), listener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
