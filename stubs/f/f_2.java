// Thin hand-on for minified f.f_2: androidx.activity.result.contract.ActivityResultContracts.TakePicturePreview
// (the camera's preview Bitmap).
package f;

import androidx.activity.result.contract.ActivityResultContracts;

public final class f_2 extends ActivityResultContracts.TakePicturePreview {
}
