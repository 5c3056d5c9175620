/*
 * Defines a sealed event type whose only case carries a route state.
 */
package finance.iris.autopilot.presentation.activity.event

import finance.iris.autopilot.presentation.activity.model.RouteState

sealed class MainUiEvent {
    data class UpdateRoute(val state: RouteState) : MainUiEvent()
}
