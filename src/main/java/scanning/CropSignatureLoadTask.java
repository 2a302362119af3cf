package scanning;

import com.selmebex.makerpro.scan_sign.CropSignatureFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The crop screen's start, run as a coroutine block: shows the picture with the default crop. */
public final class CropSignatureLoadTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CropSignatureFragment fragment;

    public CropSignatureLoadTask(CropSignatureFragment fragment, Continuation<?> continuation) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The block never suspends. It sets up the view and completes at once with Unit.
        show(fragment);
        return Unit.INSTANCE;
    }

    /** Puts the fragment's sourceBitmap in the crop view with the default crop rectangle. */
    public static void show(CropSignatureFragment fragment) {
        // Image first, then the crop points. Both use the same sourceBitmap, so the default
        // rectangle fits the picture shown.
        fragment.getBinding().ivPreviewCrop.setImageToCrop(fragment.sourceBitmap);
        CropSignatureFragment.applyDefaultCropPoints(fragment, fragment.sourceBitmap);
    }
}
