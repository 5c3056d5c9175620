/*
 * Sends a permission request through the delegate's request callback. The grant and deny callbacks
 * are kept on the delegate for whichever answer comes later.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.helper

internal class EngineCallbackFunction(
    private val delegate: BrowserEngineBackedWebViewBuilderDelegate,
) {
    operator fun invoke(
        permissions: List<String>,
        onGranted: () -> Unit,
        onDenied: () -> Unit,
    ) {
        // Both callbacks are stored before the request is made. The fallback below clears them
        // again.
        delegate.permissionGrantedCallback = onGranted
        delegate.permissionDeniedCallback = onDenied
        // Without a request callback the request is treated as denied.
        delegate.permissionRequestCallback?.invoke(permissions, 1001) ?: run {
            // Both are cleared before onDenied runs so no stale callback stays on the delegate.
            delegate.permissionGrantedCallback = null
            delegate.permissionDeniedCallback = null
            onDenied()
        }
    }
}
