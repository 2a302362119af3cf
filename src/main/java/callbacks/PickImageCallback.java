package callbacks;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentManager;

import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.ChooseLogoFragment;
import com.selmebex.makerpro.fragments.bottom_sheet_dialogs.BottomSheetBackgrounds;
import com.selmebex.makerpro.fragments.get_info_fragments.BusinessInfoFragment;
import com.yalantis.ucrop.UCropFragment;
import com.yalantis.ucrop.UCropFragmentCallback;

import java.io.File;

import adapters.BackgroundAdapter;
import helpers.UiHelper;
import utils.InvoiceSettings;

/** Result of an image pick, shared by several screens; the int picks the action. */
public final class PickImageCallback implements ActivityResultCallback<Uri> {
    private final Object target;
    private final int type;

    public PickImageCallback(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onActivityResult(Uri uri) {
        switch (this.type) {
            case 2:
                // ChooseLogoFragment pickCardView, gallery: the picked image is cropped square into the business logo.
                if (uri != null) {
                    cropLogo((ChooseLogoFragment) this.target, uri);
                }
                break;
            case 3:
                // BottomSheetBackgrounds pickCardView: the picked picture goes behind the pages, as a picked preset does.
                if (uri != null) {
                    BottomSheetBackgrounds sheet = (BottomSheetBackgrounds) this.target;
                    // Both settings are set before loadPdf, so the preview redraws with the new
                    // picture and the adapter's soft value.
                    InvoiceSettings.pageBackground = UiHelper.readUri(sheet.requireContext(), uri);
                    InvoiceSettings.softBackground = ((BackgroundAdapter) sheet.getBinding().colorRecyclerView.getAdapter()).soft;
                    sheet.previewFragment.loadPdf();
                    sheet.dismiss();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Closes the logo choice and opens the crop screen over the business form; the square cut out of image
     * reaches the form's onCropFinish, and the crop screen closes.
     */
    public static void cropLogo(ChooseLogoFragment logoFragment, Uri image) {
        // logoFragment.fragment has to be a BusinessInfoFragment, or this cast throws
        // ClassCastException.
        BusinessInfoFragment business = (BusinessInfoFragment) logoFragment.fragment;
        // Manager, cache dir and form are taken before navigateBack. Once the logo screen is
        // detached, its requireActivity and requireContext throw IllegalStateException.
        FragmentManager manager = logoFragment.requireActivity().getSupportFragmentManager();
        // A fixed file name in the cache, so each crop overwrites the last one.
        File output = new File(logoFragment.requireContext().getCacheDir(), "logo_crop.png");
        logoFragment.navigateBack();
        // Runs the pop now, so the crop screen's transaction comes after it and ends on top of the
        // back stack.
        manager.executePendingTransactions();
        Bundle options = new Bundle();
        options.putParcelable(UCropFragment.EXTRA_INPUT_URI, image);
        options.putParcelable(UCropFragment.EXTRA_OUTPUT_URI, Uri.fromFile(output));
        // An aspect ratio of 1 to 1 keeps the crop square.
        options.putFloat(UCropFragment.EXTRA_ASPECT_RATIO_X, 1f);
        options.putFloat(UCropFragment.EXTRA_ASPECT_RATIO_Y, 1f);
        UCropFragment crop = UCropFragment.newInstance(options);
        crop.setCallback(new UCropFragmentCallback() {
            @Override
            public void loadingProgress(boolean showLoader) {
                business.loadingProgress(showLoader);
            }

            @Override
            public void onCropFinish(UCropFragment.UCropResult result) {
                // The crop screen is popped whatever the result; only RESULT_OK reaches the form.
                manager.popBackStack();
                if (result.mResultCode == Activity.RESULT_OK) {
                    business.onCropFinish(result);
                }
            }
        });
        // Added rather than replaced, so the business form stays underneath. The back stack entry
        // is what popBackStack and the system Back remove.
        manager.beginTransaction().add(R.id.mainContainer, crop, UCropFragment.TAG).addToBackStack(null).commit();
    }
}
