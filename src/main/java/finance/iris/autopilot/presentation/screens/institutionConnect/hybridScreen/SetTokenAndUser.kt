package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen

import kotlinx.coroutines.flow.update

internal class SetTokenAndUser(
    private val viewModel: WebBackendInstitutionConnectViewModel,
    private val token: String,
    private val user: String,
    private val expiresIn: Int,
) {
    fun run() {
        // Only token, user and expiresIn change; other cookie fields keep their current values.
        viewModel.cookieState.update {
            it.copy(token = token, user = user, expiresIn = expiresIn)
        }
    }
}
