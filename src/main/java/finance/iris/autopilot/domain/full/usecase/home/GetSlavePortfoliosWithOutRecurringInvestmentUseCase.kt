/*
 * Returns the slave autopilot portfolios that have no recurring investment. It reads one snapshot
 * of each repository flow, portfolios first and then recurring investments, and matches the two by
 * settings key.
 */
package finance.iris.autopilot.domain.full.usecase.home

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.utils.toListResponse
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.firstOrNull
import javax.inject.Inject

class GetSlavePortfoliosWithOutRecurringInvestmentUseCase @Inject constructor(
    private val homeRepository: HomeRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<NoRequest, ListResponse<SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio>>(dispatcher) {
    override suspend fun execute(parameters: NoRequest): Result<ListResponse<SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio>> {
        // A missing emission or a null portfolio list becomes an empty list, so the result is then
        // empty.
        val slavePortfolios = homeRepository.getSlaveAutopilotPortfolioData().firstOrNull()?.slaveAutoPilotPortfolios.orEmpty()
        // If no recurring data is emitted, nothing is excluded. Portfolios with keys A and B plus
        // one recurring investment with key B give only A. Each portfolio scans the whole settings
        // list, so the work grows with the product of the two list sizes.
        val purchaseSettingsList = homeRepository.getRecurringInvestmentsData().firstOrNull().orEmpty()

        // Keep only portfolios that have no recurring investment with the same settings key
        return Result.success(
            slavePortfolios.filter { portfolio ->
                purchaseSettingsList.none { it.autoPilotSettingsKey == portfolio.autoPilotSettingsKey }
            }.toListResponse()
        )
    }
}
