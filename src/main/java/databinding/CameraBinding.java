/*
 * Inflates camera.xml and holds its views: the CameraView with gallery, capture, PDF import and
 * flash controls, a progress bar, and the crop and filter image views with their container views.
 * inflate is the only entry point; the private constructor resolves every id once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.otaliastudios.cameraview.CameraView;
import com.selmebex.makerpro.R;

import me.pqpo.smartcropperlib.view.CropImageView;

/** View binding of camera.xml (the signature scan screen). */
public final class CameraBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final CameraView cameraView;
    /**
     * The containers and the gallery, capture and PDF import controls are typed only as View, so
     * callers can set visibility or click listeners but need a cast for anything more specific.
     */
    public final View lyCamera;
    public final View ivGallery;
    public final View ivTakePicture;
    public final View ivPdfImport;
    public final ImageView ivSwitchFlash;
    public final ProgressBar progressBar;
    public final View lyCrop;
    public final CropImageView ivCardCrop;
    public final View lyFilter;
    public final ImageView ivCardFilter;

    /**
     * Plain findViewById is used, so any id missing from the layout leaves its field null without
     * failing here.
     */
    private CameraBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        cameraView = rootView.findViewById(R.id.cameraView);
        lyCamera = rootView.findViewById(R.id.ly_camera);
        ivGallery = rootView.findViewById(R.id.iv_gallery);
        ivTakePicture = rootView.findViewById(R.id.iv_take_picture);
        ivPdfImport = rootView.findViewById(R.id.iv_pdf_import);
        ivSwitchFlash = rootView.findViewById(R.id.iv_switch_flash);
        progressBar = rootView.findViewById(R.id.progressBar);
        lyCrop = rootView.findViewById(R.id.ly_crop);
        ivCardCrop = rootView.findViewById(R.id.iv_card_crop);
        lyFilter = rootView.findViewById(R.id.ly_filter);
        ivCardFilter = rootView.findViewById(R.id.iv_card_filter);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With attachToParent true, LayoutInflater returns the parent instead of the inflated layout.
     * The parent then becomes the root and must itself be a ConstraintLayout for the cast to
     * succeed.
     */
    public static CameraBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new CameraBinding((ConstraintLayout) inflater.inflate(R.layout.camera, parent, attachToParent));
    }
}
