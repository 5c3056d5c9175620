/*
 * Wraps a child navigator as a no-argument callback that calls canGoBack, discarding whatever it
 * returns.
 */
package finance.iris.autopilot.presentation.navigation.graph

import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigator
import kotlin.jvm.functions.Function0

class InstitutionConnectGraphStandardNavDisplay1(
  @JvmField val navigator: ChildNavigator<*>,
) : Function0<Unit> {
    override fun invoke() {
        navigator.canGoBack()
    }
}
