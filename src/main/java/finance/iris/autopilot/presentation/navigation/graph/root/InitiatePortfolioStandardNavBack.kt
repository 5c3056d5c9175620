/*
 * A function object for back presses: each invocation calls canGoBack() on the initiate-portfolio
 * child navigator it holds.
 */
package finance.iris.autopilot.presentation.navigation.graph.root

import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigator
import finance.iris.autopilot.presentation.navigation.route.InitiatePortfolio

class InitiatePortfolioStandardNavBack(val navigator: ChildNavigator<InitiatePortfolio>) : () -> Unit {
    override operator fun invoke() {
        navigator.canGoBack()
    }
}
