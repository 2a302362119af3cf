package handlers;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.ChooseLogoFragment;
import com.selmebex.makerpro.fragments.NewCreateInvoiceFragment;
import com.selmebex.makerpro.fragments.bottom_sheet_dialogs.BottomSheetBackgrounds;

import callbacks.DiscountClickListener;
import listeners.TemplateListClickListener;
import models.ExtraChargeModel;

/** Click listener shared by several screens; the int picks the action. */
public final class ItemClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public ItemClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 1: {
                // ChooseLogoFragment pickCardView: a picture from the camera or the gallery becomes the logo.
                ChooseLogoFragment fragment = (ChooseLogoFragment) this.target;
                String[] options = {fragment.getString(R.string.pick_from_camera), fragment.getString(R.string.pick_from_gallery)};
                new AlertDialog.Builder(fragment.requireContext())
                        .setTitle(R.string.choose_an_option)
                        .setItems(options, (dialog, which) -> {
                            // Position 0 is the first entry in options (camera). Keep this test in
                            // step with that array's order.
                            if (which == 0) {
                                // The camera launcher takes no input, hence null.
                                fragment.takePhotoLauncher.launch(null);
                            } else {
                                fragment.pickImageLauncher.launch("image/*");
                            }
                        })
                        .show();
                break;
            }
            case 2:
                // HomeFragment tooltip, Got it: ends the first-run tour for good, as Skip does.
                new TemplateListClickListener(1, this.target).onClick(view);
                break;
            case 4: {
                // NewCreateInvoiceFragment shippingCardView: the shipping charge.
                NewCreateInvoiceFragment fragment = (NewCreateInvoiceFragment) this.target;
                // The dialog starts from extraCharge, or 0 when there is none, but the result is
                // written to shippingInfo.
                ExtraChargeModel current = fragment.getViewModel().extraCharge;
                DiscountClickListener.showAmountDialog(fragment, R.string.editor_shipping, 1,
                        current == null ? 0f : current.amount, false, (unused, amount) -> {
                            // A fresh charge is made on each confirm, with only the amount set.
                            ExtraChargeModel charge = new ExtraChargeModel();
                            charge.amount = amount;
                            fragment.getViewModel().shippingInfo.setValue(charge);
                        });
                break;
            }
            case 5:
                // BottomSheetBackgrounds pickCardView: pick a picture for the page background.
                ((BottomSheetBackgrounds) this.target).pickImageLauncher.launch("image/*");
                break;
            case 8:
                // TemplateListFragment tooltip, dismissButton: hides the tooltip for good, as confirmButton does.
                new listeners.SharedClickListener(this.target, 5).onClick(view);
                break;
            // Any other type, including 3, 6 and 7, does nothing.
            default:
                break;
        }
    }
}
