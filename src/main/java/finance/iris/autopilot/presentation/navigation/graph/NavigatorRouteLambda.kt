/*
 * Turns one-argument route callbacks into calls on a shared Navigator, with the index fixed at
 * construction picking which navigation method runs. Most indices call navigateTo with false, two
 * call resetTo, and one calls navigateWithParent.
 */
package finance.iris.autopilot.presentation.navigation.graph

import androidx.navigation3.runtime.NavKey

import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.route.ChooseRecurringInvestmentAmountRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute

/** Route callbacks forwarding to [Navigator]; [caseIndex] selects the navigation call. */
class NavigatorRouteLambda(
    private val navigator: Navigator,
    private val caseIndex: Int,
) : (Any?) -> Any? {
    /**
     * invoke always returns Unit, so callers get no result from navigation. Indices 0, 2, 4, 7, 8,
     * 10 and the else branch run the identical call.
     */
    override operator fun invoke(p0: Any?): Any? {
        when (caseIndex) {
            0 -> navigator.navigateTo(p0 as ScreenRoute, false)
            1 -> navigator.navigateWithParent(p0 as ScreenRoute)
            2 -> navigator.navigateTo(p0 as ScreenRoute, false)
            3 -> navigator.resetTo(p0 as ScreenRoute)
            4 -> navigator.navigateTo(p0 as ScreenRoute, false)
            5 -> navigator.resetTo(p0 as ScreenRoute)
            // Only this case takes a raw Int and builds the route itself; for example, p0 = 3
            // navigates to ChooseRecurringInvestmentAmountRoute(autopilotSettingsKey = 3).
            6 -> navigator.navigateTo(ChooseRecurringInvestmentAmountRoute(autopilotSettingsKey = p0 as Int), false)
            7 -> navigator.navigateTo(p0 as ScreenRoute, false)
            8 -> navigator.navigateTo(p0 as ScreenRoute, false)
            // This is the only cast to NavKey rather than ScreenRoute, so it accepts any
            // navigation key.
            9 -> navigator.navigateTo(p0 as NavKey, false)
            10 -> navigator.navigateTo(p0 as ScreenRoute, false)
            else -> navigator.navigateTo(p0 as ScreenRoute, false)
        }
        return Unit
    }
}
