/*
 * Loads the list of connected institution KYC records for the given refresh strategy and logs how
 * long the step took.
 */
package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.full.models.broker.Institution
import finance.iris.autopilot.domain.full.models.cache.RefreshStrategy
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

/**
 * Group B - Institution KYC list for the given refresh strategy
 */
internal class GroupBInstitutionKyc(
    private val strategy: RefreshStrategy,
    private val coordinator: DataRefreshCoordinator
) {
    suspend operator fun invoke(): List<Institution> {
        val startTime = System.currentTimeMillis()
        // CACHE makes no call, and REGULAR and FORCE differ only in the ForceUpdate flag. A CACHE
        // strategy, a failed Result or a null dataList all end as an empty list, so callers never
        // receive null.
        val result = when (strategy) {
            RefreshStrategy.CACHE -> null
            RefreshStrategy.REGULAR -> coordinator.institutionConnectedKyc(ForceUpdate(false)).getOrNull()
            RefreshStrategy.FORCE -> coordinator.institutionConnectedKyc(ForceUpdate(true)).getOrNull()
        }?.dataList ?: emptyList()
        ComposeGraphqlHelpers.logLongMessage("Group B - Institution KYC: ", "ms", System.currentTimeMillis() - startTime, "DataRefreshCoordinator")
        return result
    }
}
