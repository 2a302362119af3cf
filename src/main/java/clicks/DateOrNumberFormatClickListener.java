/*
 * A click listener whose constructor type selects a settings action on the target fragment. Type 2
 * lists the date formats from start_date_formats in a dialog, saves the picked one under
 * DATE_FORMAT_KEY and shows it on the card. Type 3 lists the fragment's numberFormats, saves the
 * pick under NUMBER_FORMAT and shows a sample amount. Any other type does nothing.
 */
package clicks;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.InvoiceSettingFragment;
import com.selmebex.makerpro.fragments.MainSettingFragment;

import preferences.PreferenceHelper;
import utils.InvoiceSettings;

/** Click listener shared by several screens; the int picks the action. */
public final class DateOrNumberFormatClickListener implements View.OnClickListener {
    private final Object target;
    /**
     * Selects the branch; target is cast to InvoiceSettingFragment for 2 and to
     * MainSettingFragment for 3, so a mismatched target throws ClassCastException on click.
     */
    private final int type;

    public DateOrNumberFormatClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 2: {
                // InvoiceSettingFragment dateFormatCardView: choose the date format.
                final InvoiceSettingFragment fragment = (InvoiceSettingFragment) this.target;
                // The context and the formats array are captured by the item lambda, which runs
                // later when a row is tapped.
                final Context context = fragment.requireContext();
                final String[] formats = context.getResources().getStringArray(R.array.start_date_formats);
                new AlertDialog.Builder(context)
                        .setTitle(R.string.settings_date_format)
                        .setItems(formats, (dialog, which) -> {
                            // which is the index of the tapped row in the same array the dialog
                            // shows, so formats[which] is the chosen text.
                            PreferenceHelper.put(context, InvoiceSettings.DATE_FORMAT_KEY, formats[which]);
                            fragment.getBinding().dateFormatTextView.setText(formats[which]);
                        })
                        .show();
                break;
            }
            case 3: {
                // MainSettingFragment noFormatCardView: choose the number format; the card shows a
                // sample amount in it.
                final MainSettingFragment fragment = (MainSettingFragment) this.target;
                final Context context = fragment.requireContext();
                new AlertDialog.Builder(context)
                        .setTitle(R.string.start_number_format)
                        .setItems(fragment.numberFormats, (dialog, which) -> {
                            PreferenceHelper.put(context, InvoiceSettings.NUMBER_FORMAT, fragment.numberFormats[which]);
                            // The choice is saved first; the card then shows 1000000 passed
                            // through formatAmount rather than the format's label.
                            fragment.getBinding().noFormatTextView.setText(fragment.formatAmount(1000000f));
                        })
                        .show();
                break;
            }
            default:
                break;
        }
    }
}
