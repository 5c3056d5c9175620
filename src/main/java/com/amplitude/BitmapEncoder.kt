/*
 * Turns a bitmap into a one-line Base64 string of a half-quality WEBP image, or returns null for a
 * recycled bitmap, which cannot be compressed.
 */
package com.amplitude

import android.graphics.Bitmap
import android.os.Build
import android.util.Base64
import java.io.ByteArrayOutputStream

internal object BitmapEncoder {

    fun encodeToBase64(bitmap: Bitmap): String? {
        if (bitmap.isRecycled) return null

        // The buffer starts at the bitmap's allocated byte count.
        ByteArrayOutputStream(bitmap.allocationByteCount).use { stream ->
            val format = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // API 30 and later name the lossy WEBP format explicitly, and older releases use
                // the deprecated WEBP constant.
                Bitmap.CompressFormat.WEBP_LOSSY
            } else {
                @Suppress("DEPRECATION")
                Bitmap.CompressFormat.WEBP
            }
            bitmap.compress(format, 50, stream)
            return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)
        }
    }
}
