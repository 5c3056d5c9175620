/*
 * Declares a browser capability whose suspending call clears all storage.
 */
package com.telnero.core.capabilities

import com.telnero.core.BrowserCapability

interface StorageCapable : BrowserCapability {
    /** Clear browser storage. */
    suspend fun clearAll()
}
