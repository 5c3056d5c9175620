package com.telnero.core.capabilities

import android.graphics.Bitmap
import com.telnero.core.BrowserCapability
import java.io.File

/**
 * Capability with no members; it acts as a marker by itself.
 */
interface ScreenshotCapable : BrowserCapability {
    /** Captures the visible content as a bitmap. */
    suspend fun captureScreenshot(): Result<Bitmap>

    /** Captures the visible content and writes it to [destination] in [format]. */
    suspend fun saveScreenshotTo(destination: File, format: ImageFormat): Result<Unit>
}
