/*
 * Loads a page of content for a portfolio and falls back to its team. The caller's request carries
 * both keys, and the paging, content type and refresh flag are forwarded unchanged to whichever
 * repository call is made. The portfolio query always runs first. The team query runs only when
 * the portfolio query gives nothing usable. Either outcome is converted into a ListResponse.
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

class GetSlavePortfolioContentUseCase @Inject constructor(
    private val investorUpdateRepository: InvestorUpdateRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : SuspendUseCase<GetSlavePortfolioContentUseCase.SlavePortfolioContent, ListResponse<Content>>(dispatcher) {

    /**
     * Both keys are required because either query may be issued. Only limit lacks a default, while
     * offset starts at 0 and the type is INVESTOR_UPDATE.
     */
    data class SlavePortfolioContent(
        val portfolioKey: Int,
        val teamKey: Int,
        val offset: Int = 0,
        val limit: Int,
        val type: ContentType = ContentType.INVESTOR_UPDATE,
        val forceUpdate: Boolean = false
    ) : Request

    // Falls back to the team's updates when the portfolio has none or its request failed
    override suspend fun execute(parameters: SlavePortfolioContent): Result<ListResponse<Content>> {
        // getOrNull yields null on failure, so both a failure and an empty success make
        // isNullOrEmpty true. For example, a successful empty page at offset 20 triggers the team
        // query with offset 20 and the same limit. A failed team query is returned as it is.
        return investorUpdateRepository
            .getPortfolioUpdates(
                limit = parameters.limit,
                offset = parameters.offset,
                portfolioKey = parameters.portfolioKey,
                contentType = parameters.type,
                forceUpdate = parameters.forceUpdate
            )
            .takeIf { !it.getOrNull().isNullOrEmpty() }
            ?.toListResponse()
            ?: investorUpdateRepository
                .getTeamUpdates(
                    limit = parameters.limit,
                    offset = parameters.offset,
                    teamKey = parameters.teamKey,
                    contentType = parameters.type,
                    forceUpdate = parameters.forceUpdate
                )
                .toListResponse()
    }

}
