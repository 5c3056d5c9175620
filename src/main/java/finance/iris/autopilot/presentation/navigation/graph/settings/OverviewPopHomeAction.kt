/*
 * Home callback for the portfolio trade overview screen: each call runs navigator.popWhere with
 * the HomeGraph key predicate and false.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import finance.iris.autopilot.presentation.navigation.navigator.Navigator

internal class OverviewPopHomeAction(private val navigator: Navigator): () -> Unit {
    override fun invoke() {
        navigator.popWhere(OverviewIsHomeGraphKey, false)
    }
}
