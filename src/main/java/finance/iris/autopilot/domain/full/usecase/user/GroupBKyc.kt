/*
 * Fetches the user's KYC status for the given refresh strategy and logs how long the step took,
 * returning null when nothing is fetched.
 */
package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.full.models.cache.RefreshStrategy
import finance.iris.autopilot.domain.full.models.kyc.InstitutionKyc
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

internal class GroupBKyc(
    private val strategy: RefreshStrategy,
    private val coordinator: DataRefreshCoordinator
) {
    suspend operator fun invoke(): InstitutionKyc? {
        val startTime = System.currentTimeMillis()
        // CACHE skips the use case entirely. REGULAR passes ForceUpdate(false) and FORCE passes
        // ForceUpdate(true). Unlike the institution list, a failed or skipped call stays null, so
        // callers must handle its absence.
        val result = when (strategy) {
            RefreshStrategy.CACHE -> null
            RefreshStrategy.REGULAR -> coordinator.getUserKycUseCase(ForceUpdate(false)).getOrNull()
            RefreshStrategy.FORCE -> coordinator.getUserKycUseCase(ForceUpdate(true)).getOrNull()
        }
        ComposeGraphqlHelpers.logLongMessage("Group B - KYC status: ", "ms", System.currentTimeMillis() - startTime, "DataRefreshCoordinator")
        return result
    }
}
