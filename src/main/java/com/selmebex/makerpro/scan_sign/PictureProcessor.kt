package com.selmebex.makerpro.scan_sign

import com.otaliastudios.cameraview.PictureResult
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import utils.InvoiceSettings

/**
 * The camera's picture, decoded upright (at most 2000 px a side), becomes InvoiceSettings.processedPicture
 * and goes to the crop screen; a picture that can't be decoded leaves processedPicture null.
 */
suspend fun CameraFragement.processPicture(picture: PictureResult) {
    // Turns toBitmap's callback into a suspension; it resumes with null when the picture can't be
    // decoded.
    val bitmap = suspendCancellableCoroutine { continuation ->
        picture.toBitmap(2000, 2000) { continuation.resume(it) }
    }
    // Both are set even to null, so a failed picture doesn't leave the previous one in place.
    InvoiceSettings.processedPicture = bitmap
    InvoiceSettings.currentBitmap = bitmap
    if (bitmap != null) {
        showFragment(CropSignatureFragment(bitmap), true)
    }
}
