/*
 * DisposableEffect body that picks the dispose result by index: 0 gives the login manager's
 * result, and any other index gives the live photo result. Both are built from the same web view
 * delegate.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import finance.iris.autopilot.presentation.screens.institutionConnect.helper.WebViewBuilderDelegate

class DisposeEffectFactory(
    private val webViewDelegate: WebViewBuilderDelegate,
    private val index: Int
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return when (index) {
            0 -> LoginManagerDisposeEffect(webViewDelegate)
            else -> TakeLivePhotoDisposeEffect(webViewDelegate)
        }
    }
}
