package com.telnero.gecko

import com.telnero.core.capabilities.ImageFormat
import com.telnero.core.capabilities.ScreenshotCapable
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.mozilla.geckoview.GeckoView

/**
 * [ScreenshotCapable] implementation backed by [GeckoView.capturePixels].
 *
 * `GeckoView.capturePixels()` is asynchronous. It returns a `GeckoResult`
 * that resolves to an [android.graphics.Bitmap] of the current surface contents.
 *
 * ## Threading contract
 *
 * The capture is dispatched to [Dispatchers.Main], so callers on any coroutine
 * dispatcher get the same behaviour.
 *
 * ## Writing to disk
 *
 * The [android.graphics.Bitmap] is compressed to the requested format and
 * written to the destination file through a [java.io.FileOutputStream] on
 * [Dispatchers.IO].
 */
internal class GeckoScreenshotCapability(
    private val view: GeckoView,
) : ScreenshotCapable {

    override suspend fun captureScreenshot(): Result<android.graphics.Bitmap> =
        withContext(Dispatchers.Main) {
            runCatching {
                // Bridges the callback-based GeckoResult to a coroutine.
                val result = view.capturePixels()
                // A null bitmap becomes an IllegalStateException, which runCatching turns into a
                // failed Result instead of letting it escape.
                result.awaitNullable()
                    ?: throw IllegalStateException(
                        "GeckoView.capturePixels() returned null \u2014 view may not have a surface yet",
                    )
            }
        }

    /**
     * A failed capture is passed through without writing anything. Exceptions thrown while writing
     * become a failed Result through mapCatching.
     */
    override suspend fun saveScreenshotTo(destination: File, format: ImageFormat): Result<Unit> =
        captureScreenshot().mapCatching { bitmap ->
            withContext(Dispatchers.IO) {
                writeToDisk(destination, bitmap, format)
            }
        }

    private fun writeToDisk(
        destination: File,
        bitmap: android.graphics.Bitmap,
        format: ImageFormat,
    ) {
        // The result of mkdirs is ignored. If the directory still doesn't exist, outputStream
        // throws. A bare file name has no parent and skips this step.
        destination.parentFile?.mkdirs()
        val compressFormat = when (format) {
            ImageFormat.PNG -> android.graphics.Bitmap.CompressFormat.PNG
            ImageFormat.JPEG -> android.graphics.Bitmap.CompressFormat.JPEG
            ImageFormat.WEBP -> android.graphics.Bitmap.CompressFormat.WEBP
        }
        // An existing file is overwritten. The stream is closed even if compress throws.
        destination.outputStream().use { out ->
            // quality=90 is ignored for PNG (lossless) — safe constant for all formats.
            bitmap.compress(compressFormat, 90, out)
        }
    }
}
