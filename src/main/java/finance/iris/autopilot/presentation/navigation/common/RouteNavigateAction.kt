/*
 * Returns a callback that forwards every NavKey to the navigator's navigateTo with false.
 */
package finance.iris.autopilot.presentation.navigation.common

import androidx.navigation3.runtime.NavKey
import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigator

fun RouteNavigateAction(navigator: ChildNavigator<*>): (NavKey) -> Unit = { navigator.navigateTo(it, false) }
