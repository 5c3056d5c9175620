/*
 * Exposes the delegate hub's permission state flow unchanged and stores the caller's permission
 * request handler on the hub, where passing null removes it.
 */
package com.telnero.webview

import com.telnero.core.capabilities.BrowserPermission
import com.telnero.core.capabilities.PermissionCapable

import kotlinx.coroutines.flow.StateFlow

internal class WebViewPermissionCapability(
    val delegates: WebViewDelegateHub,
) : PermissionCapable {
    override val permissions: StateFlow<Set<BrowserPermission>> = delegates.permissions

    override fun setPermissionRequestHandler(handler: ((List<String>, () -> Unit, () -> Unit) -> Unit)?) {
        delegates.permissionRequestHandler = handler
    }
}
