/*
 * Forwards permission grant results to the delegate, together with the request code fixed at
 * construction.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import finance.iris.autopilot.presentation.screens.institutionConnect.helper.WebViewBuilderDelegate

class PermissionResultCallback(
    val delegate: WebViewBuilderDelegate,
    val requestCode: Int,
    val mode: Int,
) : (IntArray) -> Unit {
    override fun invoke(grantResults: IntArray) {
        // Every mode value, including values outside 0 to 2, makes the same call with the same
        // arguments, so mode does not change the outcome.
        when (mode) {
            0 -> delegate.handlePermissionResult(requestCode, grantResults)
            1 -> delegate.handlePermissionResult(requestCode, grantResults)
            2 -> delegate.handlePermissionResult(requestCode, grantResults)
            else -> {
                delegate.handlePermissionResult(requestCode, grantResults)
                return
            }
        }
    }
}
