/*
 * Builds a tag-filtered paging request from the caller's parameters and passes it to the
 * repository's loadTaggedPortfolios call. It returns the result converted into a Result holding a
 * list response of tagged portfolios. The two Boolean flags are passed through unchanged for the
 * repository to act on. The dispatcher is only handed to the SuspendUseCase base class.
 */
package finance.iris.autopilot.domain.base.usecase.discoverPortfolio

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.base.utils.toListResponse
import finance.iris.autopilot.domain.base.models.portfolio.DiscoverTaggedPortfolio
import finance.iris.autopilot.domain.base.models.portfolio.request.DiscoverPortfolioTagsRequest
import finance.iris.autopilot.domain.base.repository.pilots.DiscoverPortfoliosRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class LoadTaggedPortfoliosUseCase @Inject constructor(
    private val discoverPortfoliosRepository: DiscoverPortfoliosRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : SuspendUseCase<LoadTaggedPortfoliosUseCase.Parameters, ListResponse<DiscoverTaggedPortfolio>>(dispatcher) {

    /**
     * Unlike the other discover parameters, offset here defaults to 0. The defaults give the first
     * six items, an empty tag list, no forced refresh and no expired entries.
     */
    data class Parameters(
        val offset: Int = 0,
        val limit: Int = 6,
        val tags: List<String> = emptyList(),
        val forceUpdate: Boolean = false,
        val allowExpired: Boolean = false,
    ) : Request

    override suspend fun execute(parameters: Parameters): Result<ListResponse<DiscoverTaggedPortfolio>> {
        // forceUpdate and allowExpired are positional and both Boolean, so they rely on the
        // request constructor's fourth and fifth parameter order. Swapping them there would still
        // compile but would silently exchange their meanings. An empty tags list is passed as-is.
        val portfolioRequest = DiscoverPortfolioTagsRequest(
            limit = parameters.limit,
            offset = parameters.offset,
            tags = parameters.tags,
            parameters.forceUpdate,
            parameters.allowExpired
        )
        return discoverPortfoliosRepository.loadTaggedPortfolios(portfolioRequest).toListResponse()
    }
}
