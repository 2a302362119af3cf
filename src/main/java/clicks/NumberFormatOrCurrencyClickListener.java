/*
 * A click listener whose type picks the action on the target screen. Type 3 lists the invoice
 * settings' number formats in a dialog, saves the chosen one under NUMBER_FORMAT and shows a
 * sample amount. Type 4 opens the currency chooser from the main settings. Any other type does
 * nothing.
 */
package clicks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.ChooseCurrencyFragment;
import com.selmebex.makerpro.fragments.InvoiceSettingFragment;
import com.selmebex.makerpro.fragments.MainSettingFragment;

import preferences.PreferenceHelper;
import utils.InvoiceSettings;

/** Click listener shared by several screens; the int picks the action. */
public final class NumberFormatOrCurrencyClickListener implements View.OnClickListener {
    private final Object target;
    /**
     * Selects the branch; target is cast to InvoiceSettingFragment for 3 and to
     * MainSettingFragment for 4.
     */
    private final int type;

    public NumberFormatOrCurrencyClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 3: {
                // InvoiceSettingFragment noFormatCardView: choose the number format; the card shows a sample
                // amount in it.
                InvoiceSettingFragment fragment = (InvoiceSettingFragment) this.target;
                new AlertDialog.Builder(fragment.requireContext())
                        .setTitle(R.string.settings_number_format)
                        .setItems(fragment.numberFormats, (dialog, which) -> {
                            // Uses the same key as the main settings' number dialog, so both
                            // screens write one preference.
                            PreferenceHelper.put(fragment.requireContext(), InvoiceSettings.NUMBER_FORMAT, fragment.numberFormats[which]);
                            // Once the choice is stored, the card shows one million formatted by
                            // the fragment, not the format's label.
                            fragment.getBinding().noFormatTextView.setText(fragment.formatAmount(1000000f));
                        })
                        .show();
                break;
            }
            case 4: {
                // MainSettingFragment currencyCardView: choose the currency.
                ((MainSettingFragment) this.target).replaceFragment(new ChooseCurrencyFragment(), true);
                break;
            }
            default:
                break;
        }
    }
}
