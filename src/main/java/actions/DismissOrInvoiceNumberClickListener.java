/*
 * Routes a click by type: type 1 dismisses the target as a bottom sheet, and type 3 opens a
 * one-field dialog prefilled with the invoice number shown in InvoiceSettingFragment. On OK the
 * new text is stored under invoice_default_name and shown in the same label. showTextDialog builds
 * that dialog and calls back only with non-empty trimmed text, so the stored value and the label
 * change together or not at all.
 */
package actions;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.InvoiceSettingFragment;

import java.util.function.Consumer;

import preferences.PreferenceHelper;

/** Click listener shared by several screens; the int picks the action. */
public final class DismissOrInvoiceNumberClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    /**
     * The target's class must fit the type: a BottomSheetDialogFragment for 1 and an
     * InvoiceSettingFragment for 3; a mismatch throws ClassCastException when clicked.
     */
    public DismissOrInvoiceNumberClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 1:
                // ColorFragment closeBtn: close the colour sheet.
                ((BottomSheetDialogFragment) this.target).dismiss();
                break;
            case 3: {
                // InvoiceSettingFragment invoiceNosCard: the number a new invoice starts with.
                InvoiceSettingFragment fragment = (InvoiceSettingFragment) this.target;
                showTextDialog(fragment, R.string.settings_invoice_number, fragment.getBinding().invoiceTextView.getText(),
                        InputType.TYPE_CLASS_TEXT, text -> {
                            // Both steps use the same trimmed text, so typing "  INV-100 " stores
                            // and shows "INV-100".
                            PreferenceHelper.put(fragment.requireContext(), "invoice_default_name", text);
                            fragment.getBinding().invoiceTextView.setText(text);
                        });
                break;
            }
            default:
                break;
        }
    }

    /** A dialog with one field holding value; OK hands on the trimmed text, unless it is empty. */
    public static void showTextDialog(InvoiceSettingFragment fragment, int title, CharSequence value, int inputType,
            Consumer<String> onOk) {
        // The OK lambda captures this field and reads it when the button is pressed, not when the
        // dialog is built; Cancel has no listener, so it only closes the dialog and onOk never
        // runs.
        EditText field = new EditText(fragment.requireContext());
        field.setInputType(inputType);
        field.setText(value);
        new AlertDialog.Builder(fragment.requireContext())
                .setTitle(title)
                .setView(field)
                .setNegativeButton(R.string.settings_cancel, null)
                .setPositiveButton(R.string.settings_ok, (dialog, which) -> {
                    String text = field.getText().toString().trim();
                    if (!text.isEmpty()) {
                        onOk.accept(text);
                    }
                })
                .show();
    }
}
