package templates;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.get_info_fragments.BusinessInfoFragment;

import java.io.ByteArrayOutputStream;

import databinding.FragmentBusinessInfoBinding;
import model.BusinessModel;

/** Click listener shared by several screens; the int picks the action. */
public final class SaveClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public SaveClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 4: {
                // BusinessInfoFragment saveCard: a new business, numbered after the stored ones (the first is "1",
                // the editor's default business), is stored with its logo and the form closes.
                BusinessInfoFragment fragment = (BusinessInfoFragment) this.target;
                BusinessModel business = new BusinessModel();
                // The id is the count of stored businesses plus one: with 2 stored, the new one
                // gets "3".
                business.id = String.valueOf(fragment.getViewModel().businessInfoDao.getAll().size() + 1);
                // When fill refuses the name, nothing is stored and the form stays open.
                if (fill(business, fragment)) {
                    fragment.getViewModel().businessInfoDao.insert(business);
                    fragment.navigateBack();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Puts the business form's fields and logo (as PNG bytes) into business; false, with the form told so, when
     * the name is empty.
     */
    public static boolean fill(BusinessModel business, BusinessInfoFragment fragment) {
        FragmentBusinessInfoBinding binding = fragment.getBinding();
        // Trimmed, so a name of only spaces counts as empty; the other fields are stored as typed,
        // untrimmed.
        String name = binding.invoiceNameEditText.getText().toString().trim();
        if (name.isEmpty()) {
            // The error shows both on the field and as a toast; business is left untouched.
            binding.invoiceNameEditText.setError(fragment.getString(R.string.info_name_required));
            Toast.makeText(fragment.requireContext(), R.string.info_name_required, Toast.LENGTH_SHORT).show();
            return false;
        }
        business.invoiceName = name;
        business.email = binding.emailEditText.getText().toString();
        business.phone = binding.phoneEditText.getText().toString();
        business.website = binding.websiteEditText.getText().toString();
        business.billingAddress1 = binding.billingAddress1EditText.getText().toString();
        business.billingAddress2 = binding.billingAddress2EditText.getText().toString();
        // Without a bitmap, business.logo keeps whatever it held before.
        if (fragment.logoBitmap != null) {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            // PNG is lossless, so the quality 100 has no effect; the bytes keep the full bitmap
            // with its transparency.
            fragment.logoBitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            business.logo = png.toByteArray();
        }
        return true;
    }
}
