/*
 * Confirms one risk-tolerance mismatch and, if the use case succeeds, marks the cached autopilot
 * settings as no longer needing portfolio confirmation before calling onConfirmed.
 */
package finance.iris.autopilot.presentation.screens.allocation.common

import finance.iris.autopilot.domain.full.models.kyc.MismatchRiskTolerance
import finance.iris.autopilot.domain.full.usecase.kycRia.ConfirmRiskToleranceMismatchUseCase
import kotlinx.coroutines.flow.update

/**
 * Confirms the given risk tolerance mismatch and, on success, clears the flag on the cached autopilot settings.
 */
internal suspend fun AllocationSharedViewModel.runRiskMismatchConfirmation(
    tolerance: MismatchRiskTolerance,
    onConfirmed: () -> Unit
) {
    // The params carry only this tolerance, an empty second list and false.
    val result = confirmRiskToleranceMismatchUseCase.invoke(
        ConfirmRiskToleranceMismatchUseCase.Params(
            listOf(tolerance),
            emptyList(),
            false
        )
    )
    // On failure the state is left as is and onConfirmed is not called; on success with null
    // settings they stay null, but onConfirmed still runs.
    result.fold(
        onSuccess = {
            _sharedState.update { state ->
                state.copy(
                    autopilotSettings = state.autopilotSettings?.copy(
                        portfolioConfirmationRequired = false
                    )
                )
            }
            onConfirmed()
        },
        onFailure = {}
    )
}
