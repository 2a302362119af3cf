/*
 * A click listener whose type picks the action. Type 4 opens the saved payment methods from any
 * BaseFragment. Type 5 offers the main settings' currency formats and turns the chosen one into
 * the prefix put before amounts. It stores that prefix, hands it to CurrencyConfig and shows the
 * form with the real symbol and code. Any other type does nothing.
 */
package clicks;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.MainSettingFragment;
import com.selmebex.makerpro.fragments.list_fragments.PaymentListFragment;

import preferences.PreferenceHelper;
import utils.CurrencyConfig;

/** Click listener shared by several screens; the int picks the action. */
public final class OptionClickListener implements View.OnClickListener {
    private final int type;
    /**
     * Selects the branch; type 5 needs a MainSettingFragment target because it is cast to one.
     */
    private final Object target;

    public OptionClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 4:
                // InvoiceSettingFragment paymentCardView: the saved payment methods.
                ((BaseFragment) this.target).replaceFragment(new PaymentListFragment(), true);
                break;
            case 5: {
                // MainSettingFragment currencyFormatCardView: where the currency stands. The
                // symbol or the code before the amount becomes the prefix ("currency_pre_fix");
                // the forms with nothing before the amount have none.
                final MainSettingFragment fragment = (MainSettingFragment) this.target;
                final Context context = fragment.requireContext();
                new AlertDialog.Builder(context)
                        .setTitle(R.string.start_currency_format)
                        .setItems(fragment.currencyFormats, (dialog, which) -> {
                            // Reads the stored symbol and code, falling back to $ and USD; the
                            // format labels use these two strings as placeholders.
                            String symbol = PreferenceHelper.get(context, "currency_symbol", "$");
                            String code = PreferenceHelper.get(context, "currency_code", "USD");
                            String form = fragment.currencyFormats[which];
                            // "$" is checked before "USD". Example: with € and EUR, a form
                            // starting "$" gives the prefix "€", one starting "USD" gives "EUR "
                            // with a trailing space, and one starting with neither gives "".
                            String prefix = form.startsWith("$") ? symbol : form.startsWith("USD") ? code + " " : "";
                            PreferenceHelper.put(context, "currency_pre_fix", prefix);
                            // The prefix is applied to CurrencyConfig as well as stored.
                            CurrencyConfig.use(prefix);
                            // For display, "USD" is replaced by the stored code first, then "$" by
                            // the stored symbol.
                            fragment.getBinding().currencyFormatTextView.setText(form.replace("USD", code).replace("$", symbol));
                        })
                        .show();
                break;
            }
            default:
                break;
        }
    }
}
