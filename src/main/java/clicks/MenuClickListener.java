/*
 * A click listener whose type picks the action on the target screen. Type 2 opens the saved terms
 * list as a new fragment. Type 3 shows a dialog of the date formats, stores the chosen one under
 * DATE_FORMAT_KEY and writes it on the card. Any other type does nothing.
 */
package clicks;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.MainSettingFragment;
import com.selmebex.makerpro.fragments.list_fragments.TACListFragment;

import preferences.PreferenceHelper;
import utils.InvoiceSettings;

/** Click listener shared by several screens; the int picks the action. */
public final class MenuClickListener implements View.OnClickListener {
    private final int type;
    /**
     * Selects the branch; type 2 needs any BaseFragment target, and type 3 needs a
     * MainSettingFragment.
     */
    private final Object target;

    public MenuClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 2:
                // InvoiceSettingFragment termsCardView: the saved terms and conditions.
                ((BaseFragment) this.target).replaceFragment(new TACListFragment(), true);
                break;
            case 3: {
                // MainSettingFragment dateFormatCardView: choose the date format.
                final MainSettingFragment fragment = (MainSettingFragment) this.target;
                final Context context = fragment.requireContext();
                // Uses the same array and key as the invoice settings' date dialog, so both
                // screens set one shared preference.
                final String[] formats = context.getResources().getStringArray(R.array.start_date_formats);
                new AlertDialog.Builder(context)
                        .setTitle(R.string.start_date_format)
                        .setItems(formats, (dialog, which) -> {
                            // which indexes the same array that the dialog lists.
                            PreferenceHelper.put(context, InvoiceSettings.DATE_FORMAT_KEY, formats[which]);
                            fragment.getBinding().dateFormatTextView.setText(formats[which]);
                        })
                        .show();
                break;
            }
            default:
                break;
        }
    }
}
