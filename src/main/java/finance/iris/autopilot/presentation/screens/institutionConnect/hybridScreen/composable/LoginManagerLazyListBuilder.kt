/*
 * A function object that fills a LazyList with five items in a fixed order: a content slot wired
 * to back navigation, a toast card, a separator, an informative view and a footer. It keeps no
 * state beyond its constructor callbacks and style, which it passes unchanged to those items.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.text.TextStyle
import finance.iris.autopilot.presentation.common.warning.cardToastCustom.CardToastContentLambda

class LoginManagerLazyListBuilder(
    private val onBack: () -> Unit,
    private val onRetry: () -> Unit,
    private val validateScript: (String) -> Unit,
    private val injectCredentialScript: TextStyle,
    private val currentType: Int,
    private val performLogin: (Int) -> Unit,
    private val invoke: () -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        p1.apply {
            item { ScreenContentSlot(id = 7, navigate = onBack) }
            item {
                CardToastContentLambda(onRetry, validateScript, injectCredentialScript, currentType)
            }

            // The separator and footer take ready-made item content values instead of new lambdas,
            // so nothing is captured from this builder.
            item(content = loginManagerSeparatorItem)

            item {
                // The bare `invoke` here is the constructor's lambda property, not this method.
                InformativeViewContent(
                    onRetry, performLogin, invoke, injectCredentialScript, 1
                )
            }

            item(content = loginManagerFooterItem)
        }
    }

}
