/*
 * Back handler that pops through navigator.goBack(), usable wherever a no-argument callback is
 * expected.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import finance.iris.autopilot.presentation.navigation.navigator.Navigator

internal class SubscriptionGraphGoBack(private val navigator: Navigator) : () -> Unit {
    override fun invoke() {
        navigator.goBack()
    }
}
