/*
 * Loads a page of portfolio content from the investor-update repository and converts it into a
 * ListResponse. PortfolioContent carries the paging window, the portfolio key, the content type
 * and a forceUpdate flag, and execute forwards each field by name to getPortfolioUpdates.
 */
package finance.iris.autopilot.domain.full.usecase.investorUpdate

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.base.utils.toListResponse
import finance.iris.autopilot.domain.base.models.investorUpdate.Content
import finance.iris.autopilot.domain.base.models.investorUpdate.ContentType
import finance.iris.autopilot.domain.full.repositories.investorUpdate.InvestorUpdateRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class GetPortfolioContentUseCase @Inject constructor(
    private val investorUpdateRepository: InvestorUpdateRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : SuspendUseCase<GetPortfolioContentUseCase.PortfolioContent, ListResponse<Content>>(dispatcher) {

    /**
     * run makes the repository the receiver, so getPortfolioUpdates is called on it; the Result it
     * returns is then passed through the imported toListResponse extension.
     */
    override suspend fun execute(parameters: PortfolioContent): Result<ListResponse<Content>> = investorUpdateRepository.run {
        getPortfolioUpdates(
            limit = parameters.limit,
            offset = parameters.offset,
            portfolioKey = parameters.portfolioKey,
            contentType = parameters.type,
            forceUpdate = parameters.forceUpdate
        ).toListResponse()
    }

    /**
     * Only limit and portfolioKey are required: PortfolioContent(limit = 20, portfolioKey = 7)
     * sends offset 0, limit 20, portfolio 7, type INVESTOR_UPDATE and forceUpdate false.
     */
    data class PortfolioContent(
        val offset: Int = 0,
        val limit: Int,
        val portfolioKey: Int,
        val type: ContentType = ContentType.INVESTOR_UPDATE,
        val forceUpdate: Boolean = false
    ) : Request
}
