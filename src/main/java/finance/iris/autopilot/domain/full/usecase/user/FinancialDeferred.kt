/*
 * Reads cached financial portfolio states for the refresh coordinator and logs how long the read
 * took.
 */
package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.domain.full.models.broker.FinancialInfoState
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

/**
 * Data task for financial portfolio information.
 */
internal suspend fun DataRefreshCoordinator.financialDeferred(): List<FinancialInfoState> {
    val financialStartTime = System.currentTimeMillis()
    // A failed read, where getOrNull yields null, becomes an empty list. The timing log in also
    // leaves the returned list unchanged.
    return portfolioRepository.getFinancialInfoFromCache().getOrNull().orEmpty().also {
        ComposeGraphqlHelpers.logLongMessage("Group C - Financial portfolios: ", "ms", System.currentTimeMillis() - financialStartTime, "DataRefreshCoordinator")
    }
}
