/*
 * Stores a refreshed FinancialInfo and AutopilotSettings pair in the shared allocation state only
 * when both refer to the same portfolio; otherwise it records a user-facing error instead.
 */
package finance.iris.autopilot.presentation.screens.allocation.common

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.full.models.broker.FinancialInfo
import finance.iris.autopilot.domain.full.models.home.AutopilotSettings
import kotlinx.coroutines.flow.update

/**
 * Updates shared allocation state after a successful information update,
 * or sets an error if the portfolio key doesn't match.
 */
internal suspend fun AllocationSharedViewModel.applyInformationUpdate(
    updatedFinancialInfo: FinancialInfo,
    updatedAutopilotSettings: AutopilotSettings
) {
    // On a mismatch neither value is stored, so the state keeps its earlier financial info and
    // settings.
    if (updatedFinancialInfo.portfolioKey != updatedAutopilotSettings.slavePortfolioKey) {
        // Only error is replaced; all other fields keep their current values.
        _sharedState.update { state ->
            state.copy(
                error = AppError.UnexpectedError(
                    "Please go back and try again or select a different portfolio."
                )
            )
        }
    } else {
        // update copies from the latest state, so concurrent changes to other fields survive.
        _sharedState.update { state ->
            state.copy(
                financialInfo = updatedFinancialInfo,
                autopilotSettings = updatedAutopilotSettings
            )
        }
    }
}
