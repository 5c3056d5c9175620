/*
 * Clears the loading flag before passing the error to handleError.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen

import kotlinx.coroutines.flow.update

internal fun InstitutionConnectViewModel.resetLoadingAndHandleError(error: Throwable) {
    _storeUiState.update { it.copy(isLoading = false) }
    handleError(error)
}
