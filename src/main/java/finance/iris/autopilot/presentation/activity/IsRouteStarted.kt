/*
 * A deeplink counts as having started a route when its startRoute is anything but RouteState.None.
 */
package finance.iris.autopilot.presentation.activity

import finance.iris.autopilot.presentation.activity.model.RouteState
import finance.iris.autopilot.presentation.screens.delegate.state.DeeplinkResult

private fun MainViewModel.isRouteStarted(deeplinkResult: DeeplinkResult) =
    deeplinkResult.startRoute !is RouteState.None
