package com.telnero.core.capabilities

import com.telnero.core.BrowserCapability
import kotlinx.coroutines.flow.StateFlow

/**
 * Capability — engines that can relay web permission requests to the UI.
 *
 * Implement this interface to opt in. Then call:
 * ```kotlin
 * if (engine is PermissionCapable) engine.setPermissionRequestHandler { resources, grant, deny -> ... }
 * ```
 */
interface PermissionCapable : BrowserCapability {
    /** Permissions the page currently holds. */
    val permissions: StateFlow<Set<BrowserPermission>>

    /**
     * Register a handler that is called when the page requests permissions.
     *
     * The handler receives:
     * - the requested resource identifiers
     * - a grant callback that responds to the request
     * - a deny callback that rejects the request
     */
    fun setPermissionRequestHandler(
        handler: ((List<String>, () -> Unit, () -> Unit) -> Unit)?,
    )
}
