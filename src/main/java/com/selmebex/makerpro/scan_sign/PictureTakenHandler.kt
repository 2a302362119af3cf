/*
 * Processes a camera picture, then hides the progress bar and prompts a retry when no processed
 * picture was stored.
 */
package com.selmebex.makerpro.scan_sign

import android.view.View
import android.widget.Toast
import com.selmebex.makerpro.R
import com.otaliastudios.cameraview.PictureResult
import kotlinx.coroutines.coroutineScope
import utils.InvoiceSettings

suspend fun CameraFragement.onPictureTaken(picture: PictureResult) {
    // Suspends until processPicture and its child coroutines finish, so the check below reads the
    // final result.
    coroutineScope {
        processPicture(picture)
    }
    binding.progressBar.visibility = View.GONE
    // No processed result means the picture could not be used
    if (InvoiceSettings.processedPicture == null) {
        Toast.makeText(requireActivity(), getString(R.string.try_again), Toast.LENGTH_SHORT).show()
    }
}
