/*
 * Exposes the repository's portfoliosInformation flow as a flow use case that takes no request.
 */
package finance.iris.autopilot.domain.full.usecase.portfolio

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.base.FlowUseCase
import finance.iris.autopilot.domain.full.models.broker.FinancialInfoState
import finance.iris.autopilot.domain.full.repositories.portafolio.PortfolioRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetFinancialStateInfoFlowUseCase @Inject constructor(
    private val portfolioRepository: PortfolioRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : FlowUseCase<NoRequest, ListResponse<FinancialInfoState>>(dispatcher)  {

    /**
     * Returns the repository property unchanged, with no mapping or filtering, so collectors see
     * exactly what the repository emits.
     */
    override fun execute(parameters: NoRequest): Flow<ListResponse<FinancialInfoState>> {
        return portfolioRepository.portfoliosInformation
    }
}
