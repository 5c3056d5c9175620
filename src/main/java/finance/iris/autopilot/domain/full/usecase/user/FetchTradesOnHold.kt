/*
 * Loads the trades on hold, but only when the warnings include the PDT_WARING type.
 */
package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.domain.full.models.order.TradeOnHold
import finance.iris.autopilot.domain.full.models.utils.WarningPromptType
import finance.iris.autopilot.domain.full.models.utils.Warnings

suspend fun GetTradingStateByAutopilotSettingsUseCase.fetchTradesOnHold(warnings: List<Warnings>): Result<List<TradeOnHold>> {
    // If no warning has that type, the function returns an empty success and never calls the
    // repository; any failure from the repository call is passed back as it stands.
    val isPDTWarning = warnings.any { it.type == WarningPromptType.PDT_WARING }
    return when {
        isPDTWarning -> miscellaneousRepository.getTradesOnHold()
        else -> Result.success(value = emptyList())
    }
}
