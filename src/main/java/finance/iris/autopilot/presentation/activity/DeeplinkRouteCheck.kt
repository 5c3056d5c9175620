package finance.iris.autopilot.presentation.activity

import finance.iris.autopilot.presentation.activity.model.RouteState
import finance.iris.autopilot.presentation.screens.delegate.state.DeeplinkResult

/**
 * Indicates whether [DeeplinkResult] carries a start route other than [RouteState.None].
 */
internal fun hasStartRoute(deeplinkResult: DeeplinkResult): Boolean {
    // Type check: every RouteState subtype except None yields true.
    return deeplinkResult.startRoute !is RouteState.None
}
