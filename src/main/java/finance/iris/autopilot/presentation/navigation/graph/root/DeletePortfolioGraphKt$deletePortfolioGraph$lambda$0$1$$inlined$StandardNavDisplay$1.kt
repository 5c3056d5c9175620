/*
 * Back callback for the delete-portfolio display that calls the navigator's canGoBack().
 */
package finance.iris.autopilot.presentation.navigation.graph.root

import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigator

internal class DeletePortfolioGraphStandardNavDisplay1(val navigator: ChildNavigator<*>) :
    Function0<Unit> {
    override fun invoke() {
        navigator.canGoBack()
    }
}
