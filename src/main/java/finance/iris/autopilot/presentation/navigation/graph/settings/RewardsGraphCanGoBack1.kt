/*
 * Zero-argument function object that calls navigator.canGoBack and discards the result, because
 * its invoke returns Unit.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import finance.iris.autopilot.presentation.navigation.navigator.Navigator

private class RewardsGraphCanGoBack1(
    private val navigator: Navigator
) : () -> Unit {
    override operator fun invoke() {
        navigator.canGoBack()
    }

}
