/*
 * A click listener whose type picks the action. Type 1 opens a text dialog on the estimate number,
 * prefilled from its card. On confirm it stores the text under "estimate_default_name" and writes
 * it back to the card. Any other type does nothing.
 */
package clicks;

import android.text.InputType;
import android.view.View;

import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.InvoiceSettingFragment;

import actions.DismissOrInvoiceNumberClickListener;
import preferences.PreferenceHelper;

/** Click listener shared by several screens; the int picks the action. */
public final class ScreenClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public ScreenClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 1: {
                // InvoiceSettingFragment estimateCardView: the number a new estimate starts with.
                InvoiceSettingFragment fragment = (InvoiceSettingFragment) this.target;
                // Plain text input, so letters and prefixes are accepted as well as digits; the
                // card's current text is the starting value.
                DismissOrInvoiceNumberClickListener.showTextDialog(fragment, R.string.settings_estimate_number,
                        fragment.getBinding().estimateTextView.getText(), InputType.TYPE_CLASS_TEXT, text -> {
                            // The text is saved before the card is updated, and both receive the
                            // same text.
                            PreferenceHelper.put(fragment.requireContext(), "estimate_default_name", text);
                            fragment.getBinding().estimateTextView.setText(text);
                        });
                break;
            }
            default:
                break;
        }
    }
}
