/*
 * Returns the warnings stored on the device as a Result, passing on the repository's outcome
 * unchanged.
 */
package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.domain.full.models.utils.Warnings

suspend fun GetTradingStateByAutopilotSettingsUseCase.fetchWarningsFromLocal(): Result<List<Warnings>> {
    return userEngagementRepository.getWarningsFromLocal()
}
