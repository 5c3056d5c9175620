/*
 * Writes a username and password into the view model's cookie state on run, keeping every other
 * cookie field unchanged through copy.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen

import kotlinx.coroutines.flow.update

internal class SetCurrentUserAndPassword(
    private val viewModel: WebBackendInstitutionConnectViewModel,
    private val username: String,
    private val password: String
) {
    fun run() {
        viewModel.cookieState.update { it.copy(user = username, password = password) }
    }
}
