/*
 * Holds the crop screen's views as public final fields that callers read directly: a LinearLayout
 * root, the CropImageView preview, two cards and the toolbar.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import me.pqpo.smartcropperlib.view.CropImageView;

/** View binding of activity_crop_signature.xml (the crop screen); CropSignatureFragment finds the views. */
public final class ActivityCropSignatureBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final CropImageView ivPreviewCrop;
    public final MaterialCardView linLeft;
    public final MaterialCardView linRight;
    public final MaterialToolbar toolBar;

    /**
     * The public constructor is the only way to build one, so the caller looks up every view
     * itself; each is stored as given, with no null check.
     */
    public ActivityCropSignatureBinding(LinearLayout rootView, CropImageView ivPreviewCrop, MaterialCardView linLeft,
            MaterialCardView linRight, MaterialToolbar toolBar) {
        this.rootView = rootView;
        this.ivPreviewCrop = ivPreviewCrop;
        this.linLeft = linLeft;
        this.linRight = linRight;
        this.toolBar = toolBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
