package com.telnero.webview

import android.graphics.Bitmap
import android.graphics.Canvas
import android.webkit.WebView
import com.telnero.core.capabilities.ImageFormat
import com.telnero.core.capabilities.ScreenshotCapable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implementasi ScreenshotCapable menggunakan Android WebView.
 *
 * Teknik: capture via [WebView.draw] ke dalam [Bitmap] yang di-allocate ulang.
 */
class WebViewScreenshotCapability(
    private val webView: android.webkit.WebView
) : ScreenshotCapable {

    /**
     * Drawing a View must happen on the main thread, so the capture switches to Dispatchers.Main
     * first.
     */
    override suspend fun captureScreenshot(): Result<Bitmap> = withContext(Dispatchers.Main) {
        runCatching {
            // createBitmap throws if the width or height is zero, as before layout; runCatching
            // returns that as a failure.
            val bitmap = Bitmap.createBitmap(
                webView.width,
                webView.height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            webView.draw(canvas)
            bitmap
        }
    }

    /**
     * A failed capture is passed through without writing; the bitmap is compressed on
     * Dispatchers.IO, replacing any existing file.
     */
    override suspend fun saveScreenshotTo(destination: java.io.File, format: ImageFormat): Result<Unit> =
        captureScreenshot().mapCatching { bitmap ->
            withContext(Dispatchers.IO) {
                destination.parentFile?.mkdirs()
                val compressFormat = when (format) {
                    ImageFormat.PNG -> Bitmap.CompressFormat.PNG
                    ImageFormat.JPEG -> Bitmap.CompressFormat.JPEG
                    ImageFormat.WEBP -> Bitmap.CompressFormat.WEBP
                }
                destination.outputStream().use { out -> bitmap.compress(compressFormat, 90, out) }
                Unit
            }
        }
}
