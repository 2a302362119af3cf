/*
 * Handles a camera result bitmap for whichever screen built this callback, with the int type
 * choosing the action. For type 1 the photo is written as a PNG to the app cache, and its file URI
 * is handed with the logo fragment to PickImageCallback.cropLogo. A null photo or a failed write
 * ends the handler with nothing done, and any other type does nothing.
 */
package callbacks;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.selmebex.makerpro.fragments.ChooseLogoFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Result of a camera shot, shared by several screens; the int picks the action. */
public final class TakePhotoCallback implements ActivityResultCallback<Bitmap> {
    private final Object target;
    /**
     * Selects the branch in onActivityResult; for type 1, target must be a ChooseLogoFragment
     * because it is cast to one.
     */
    private final int type;

    public TakePhotoCallback(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onActivityResult(Bitmap photo) {
        switch (this.type) {
            case 1: {
                // ChooseLogoFragment pickCardView, camera: the photo is cropped square into the business logo.
                if (photo == null) {
                    break;
                }
                ChooseLogoFragment fragment = (ChooseLogoFragment) this.target;
                // A fixed file name, so each new shot overwrites the previous one in the cache.
                File file = new File(fragment.requireContext().getCacheDir(), "logo_photo.png");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // PNG is lossless, so the quality value 100 has no effect on it.
                    photo.compress(Bitmap.CompressFormat.PNG, 100, out);
                } catch (IOException e) {
                    break;
                }
                PickImageCallback.cropLogo(fragment, Uri.fromFile(file));
                break;
            }
            default:
                break;
        }
    }
}
