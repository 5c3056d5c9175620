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

    override suspend fun saveScreenshotTo(format: ImageFormat): Result<java.io.File> =
        TODO()
}
