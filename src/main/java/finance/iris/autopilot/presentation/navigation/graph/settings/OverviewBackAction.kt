/*
 * Zero-argument back callback for the portfolio trade overview screen; each call runs
 * navigator.canGoBack().
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import finance.iris.autopilot.presentation.navigation.navigator.Navigator

internal class OverviewBackAction(private val navigator: Navigator): () -> Unit {
    override fun invoke() {
        navigator.canGoBack()
    }
}
