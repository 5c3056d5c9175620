package com.telnero.webview

import com.telnero.core.capabilities.TemporaryStorageCapable
import java.io.File

/**
 * WebView implementation of [com.telnero.core.capabilities.TemporaryStorageCapable].
 *
 * Provides a temporary directory for file operations.
 */
class WebViewTemporaryStorageCapability(
    private val filesDirectory: File,
) : TemporaryStorageCapable {

    override fun getTempDirectory(): File {
        val tempDir = File(filesDirectory, "browser-engine-temp")
        // The mkdirs result is ignored, so an existing directory is reused and a failed creation
        // goes unreported.
        tempDir.mkdirs()
        return tempDir
    }
}
