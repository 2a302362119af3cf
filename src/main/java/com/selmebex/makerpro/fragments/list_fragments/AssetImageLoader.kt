/*
 * Works as a callback that takes an asset path, decodes that asset, and writes the results into
 * the fragment's selectedBitmap and imageBytes fields. The preview's dialogBinding must already
 * exist when it is called.
 */
package com.selmebex.makerpro.fragments.list_fragments

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * Loads the selected image from assets, shows it in the preview and keeps its PNG bytes.
 */
class AssetImageLoader(private val fragment: PaymentListFragment) : (String) -> Unit {

    override fun invoke(selectedImage: String) {
        val assetManager = fragment.requireContext().assets
        try {
            val inputStream: InputStream = assetManager.open(selectedImage)
            // use closes the asset stream once decoding returns, and also when decoding throws.
            fragment.selectedBitmap = inputStream.use { BitmapFactory.decodeStream(it) }
            fragment.dialogBinding!!.imagePreview.setImageBitmap(fragment.selectedBitmap)

            val byteArrayOutputStream = ByteArrayOutputStream()
            // PNG is lossless, so the quality value 100 has no effect on the encoded bytes.
            fragment.selectedBitmap!!.compress(
                Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream
            )
            fragment.imageBytes = byteArrayOutputStream.toByteArray()
        } catch (e: IOException) {
            // If the asset cannot be opened, the error is only printed and the fragment's earlier
            // bitmap and bytes stay as they were.
            e.printStackTrace()
        }
    }
}
