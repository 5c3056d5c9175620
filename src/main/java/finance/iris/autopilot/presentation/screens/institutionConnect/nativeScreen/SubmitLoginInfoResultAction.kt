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
        // On success one update clears loading, puts the step at the end of stepStack, where the
        // current step is read (for example, [A] becomes [A, B]), and resets the error. On failure
        // loading is cleared before handleError runs.
        result.fold(
            onSuccess = {
                viewModel._storeUiState.update { currentState ->
                    currentState.copy(
                        isLoading = false,
                        stepStack = ImmutableWrapper(currentState.stepStack.value + it),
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
