package com.telnero.gecko

import com.telnero.core.capabilities.TemporaryStorageCapable
import java.io.File

/**
 * [TemporaryStorageCapable] for Gecko: a temporary directory under [filesDirectory], created
 * (if missing) each time it is queried.
 */
class GeckoTemporaryStorageCapability(
    private val filesDirectory: File,
) : TemporaryStorageCapable {

    /**
     * The result of mkdirs() is ignored, so an existing directory is reused as is.
     */
    override fun getTempDirectory(): File =
        File(filesDirectory, "browser-engine-temp").apply { mkdirs() }
}
