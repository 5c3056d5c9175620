package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen

import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.state.InstitutionConnectStep
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.state.InstitutionErrorUiState
import finance.iris.autopilot.utils.ImmutableWrapper
import kotlinx.coroutines.flow.update

/**
 * Applies the outcome of the login submission to the UI state.
 */
internal class SubmitLoginInfoResultAction(
    private val viewModel: InstitutionConnectViewModel,
    private val result: Result<InstitutionConnectStep>,
) {
    suspend operator fun invoke() {
        // On success one update clears loading, pushes the step onto the front of stepStack (for
        // example, [A] becomes [B, A]) and resets the error. On failure loading is cleared before
        // handleError runs.
        result.fold(
            onSuccess = {
                viewModel._storeUiState.update { currentState ->
                    currentState.copy(
                        isLoading = false,
                        stepStack = ImmutableWrapper(listOf(it) + currentState.stepStack.value),
                        error = InstitutionErrorUiState(),
                    )
                }
            },
            onFailure = { error ->
                viewModel._storeUiState.update { currentState ->
                    currentState.copy(
                        isLoading = false,
                    )
                }
                viewModel.handleError(error)
            },
        )
    }
}
