/*
 * A click listener whose type selects the action. Type 1 opens a numeric text dialog on the
 * due-days setting, prefilled with the stored value. On confirm it stores the entered number and
 * calls the fragment's onResume. Any other type does nothing.
 */
package clicks;

import android.text.InputType;
import android.view.View;

import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.InvoiceSettingFragment;

import actions.DismissOrInvoiceNumberClickListener;
import preferences.PreferenceHelper;
import utils.InvoiceSettings;

/** Click listener shared by several screens; the int picks the action. */
public final class DueDaysClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public DueDaysClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 1: {
                // InvoiceSettingFragment dueCardView: the days after its due date before an unpaid invoice
                // counts as overdue.
                InvoiceSettingFragment fragment = (InvoiceSettingFragment) this.target;
                // The value is stored as a float with 7 as the default; the int cast drops any
                // fraction, so 7.9 shows as 7.
                int days = (int) PreferenceHelper.get(fragment.requireContext(), InvoiceSettings.DUE_DAYS_KEY, 7.0F).floatValue();
                DismissOrInvoiceNumberClickListener.showTextDialog(fragment, R.string.settings_due_days, String.valueOf(days),
                        InputType.TYPE_CLASS_NUMBER, text -> {
                            // Stored as a float, to match the type read back above.
                            PreferenceHelper.put(fragment.requireContext(), InvoiceSettings.DUE_DAYS_KEY, Float.parseFloat(text));
                            // onResume is called directly so the fragment runs its resume work
                            // again with the new value.
                            fragment.onResume();
                        });
                break;
            }
            default:
                break;
        }
    }
}
