/*
 * Builds a paging request from the caller's offset and limit and passes it to the repository's
 * loadPopularPortfolios call. It returns that call's output converted by toListResponse into a
 * Result of a portfolio list response. The dispatcher goes straight to the SuspendUseCase base
 * class.
 */
package finance.iris.autopilot.domain.base.usecase.discoverPortfolio

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.base.utils.toListResponse
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.base.models.portfolio.request.DiscoverPortfolioRequest
import finance.iris.autopilot.domain.base.repository.pilots.DiscoverPortfoliosRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class LoadPopularPortfoliosUseCase @Inject constructor(
    private val discoverPortfoliosRepository: DiscoverPortfoliosRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : SuspendUseCase<LoadPopularPortfoliosUseCase.Parameters, ListResponse<MainPortfolio>>(dispatcher) {

    /**
     * Calling with no arguments gives offset 6 and limit 6, so the first request starts at item 6
     * and asks for six items.
     */
    data class Parameters(
        val offset: Int = 6,
        val limit: Int = 6
    ) : Request

    override suspend fun execute(parameters: Parameters): Result<ListResponse<MainPortfolio>> {
        // Offset and limit are copied without any check, so zero or negative values go to the
        // repository unchanged.
        val portfolioRequest = DiscoverPortfolioRequest(
            limit = parameters.limit,
            offset = parameters.offset
        )
        // The call binds the request through its popularInput parameter name, so renaming that
        // parameter in the repository breaks this call.
        return discoverPortfoliosRepository.loadPopularPortfolios(
            popularInput = portfolioRequest
        ).toListResponse()
    }
}
