/*
 * Reports a login-submission error through the view model and then clears the loading flag.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen

import kotlinx.coroutines.flow.update

internal class SubmitLoginInfoErrorAction(
    private val viewModel: InstitutionConnectViewModel,
    private val error: Throwable,
) {
    suspend operator fun invoke() {
        viewModel.handleError(error = error)
        // Unlike the result action's failure branch, loading clears after handleError.
        viewModel._storeUiState.update { currentState ->
            currentState.copy(
                isLoading = false,
            )
        }
    }
}
