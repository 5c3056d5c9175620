/*
 * Sends an UpdateRoute event with UserNotLoggedIn through _mainEvent when the user is null; a
 * non-null user sends nothing.
 */
package finance.iris.autopilot.presentation.activity

import finance.iris.autopilot.domain.full.models.user.User
import finance.iris.autopilot.presentation.activity.event.MainUiEvent
import finance.iris.autopilot.presentation.activity.model.RouteState

internal suspend fun MainViewModel.emitNoSessionRoute(
    user: User?,
) {
    if (user == null) {
        _mainEvent.send(
            element = MainUiEvent.UpdateRoute(
                state = RouteState.UserNotLoggedIn,
            ),
        )
    }
}
