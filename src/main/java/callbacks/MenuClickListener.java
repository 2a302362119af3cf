package callbacks;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.DrawSignFragment;
import com.selmebex.makerpro.fragments.tabs.SettingFragment;
import com.selmebex.makerpro.scan_sign.CropSignatureFragment;

/** Click listener shared by several screens; the int picks the action. Also the crop screen's toolbar menu. */
public final class MenuClickListener implements View.OnClickListener, Toolbar.OnMenuItemClickListener {
    private final Object target;
    private final int type;

    public MenuClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    /** CropSignatureFragment toolBar menu. */
    public MenuClickListener(CropSignatureFragment fragment) {
        this.target = fragment;
        this.type = 0;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 10: {
                // SettingFragment languageCardView: choose the app language.
                SettingFragment fragment = (SettingFragment) this.target;
                fragment.openChooseLanguage(fragment);
                break;
            }
            default:
                break;
        }
    }

    /** CropSignatureFragment Done: the part inside the crop rectangle is the signature. */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Any other item returns false, so the toolbar passes it on.
        if (item.getItemId() != R.id.cropDone) {
            return false;
        }
        CropSignatureFragment fragment = (CropSignatureFragment) this.target;
        // The bitmap from crop() and the crop screen both go to DrawSignFragment.returnScan.
        DrawSignFragment.returnScan(fragment, fragment.getBinding().ivPreviewCrop.crop());
        return true;
    }
}
