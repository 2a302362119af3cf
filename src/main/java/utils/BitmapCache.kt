/*
 * Decodes each image under the assets' templates folder into Constants.memoryCache, using the file
 * name as the key.
 */
package utils

import android.content.Context
import android.graphics.BitmapFactory

/** Keeps the bundled template images decoded in Constants.memoryCache. */
object BitmapCache {
    private const val FOLDER = "templates"

    fun preload(cache: BitmapCache, context: Context) {
        val names = context.assets.list(FOLDER) ?: return
        for (name in names) {
            // Names already cached are skipped, so a repeat call decodes only the missing or
            // evicted images.
            if (Constants.memoryCache.get(name) != null) continue
            context.assets.open("$FOLDER/$name").use { input ->
                BitmapFactory.decodeStream(input)?.let { Constants.memoryCache.put(name, it) }
            }
        }
    }
}
