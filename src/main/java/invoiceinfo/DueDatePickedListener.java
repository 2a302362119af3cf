package invoiceinfo;

import com.selmebex.makerpro.fragments.get_info_fragments.InvoiceInfoFragment;

import java.util.Calendar;

import viewmodel.InvoiceInfoState;

/** The due date picked for the custom due terms (the days given are -1 then), kept as DueDateSetListener keeps it. */
public final class DueDatePickedListener extends DueDateSetListener {
    public DueDatePickedListener(Calendar calendar, InvoiceInfoFragment fragment, InvoiceInfoState viewModel, int days) {
        // All handling is DueDateSetListener's: the picked date becomes the due date.
        super(calendar, fragment, viewModel);
    }
}
