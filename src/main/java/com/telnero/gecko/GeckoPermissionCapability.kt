/*
 * Exposes the permission state and the request-handler slot that GeckoDelegateHub keeps, so reads
 * and writes go through that shared hub.
 */
package com.telnero.gecko

import com.telnero.core.capabilities.BrowserPermission
import com.telnero.core.capabilities.PermissionCapable
import kotlinx.coroutines.flow.StateFlow

internal class GeckoPermissionCapability(
    private val delegates: GeckoDelegateHub,
) : PermissionCapable {
    override val permissions: StateFlow<Set<BrowserPermission>> = delegates.permissions

    override fun setPermissionRequestHandler(
        handler: ((
            permissions: List<String>,
            onGranted: () -> Unit,
            onDenied: () -> Unit,
        ) -> Unit)?,
    ) {
        // The handler gets the requested permission names plus grant and deny callbacks; null
        // removes the current handler.
        delegates.permissionRequestHandler = handler
    }
}
