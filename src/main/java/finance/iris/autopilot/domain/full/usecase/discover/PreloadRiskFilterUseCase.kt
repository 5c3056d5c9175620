/*
 * Warms the discover repository with the first page of risk-level portfolios for each currently
 * active performance span, on the IO dispatcher given to SuspendUseCase.
 */
package finance.iris.autopilot.domain.full.usecase.discover

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.base.repository.pilots.DiscoverPortfoliosRepository
import finance.iris.autopilot.domain.full.base.entities.NoResponse

import javax.inject.Inject

import kotlin.Result

import kotlinx.coroutines.CoroutineDispatcher

class PreloadRiskFilterUseCase @Inject constructor(
    private val discoverPortfoliosRepository: DiscoverPortfoliosRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : SuspendUseCase<NoRequest, NoResponse>(dispatcher) {

    /**
     * Page size and start for the preload: up to six portfolios starting at index 0, the first
     * page.
     */
    private val DEFAULT_LIMIT = 6
    private val DEFAULT_OFFSET = 0

    override suspend fun execute(parameters: NoRequest): Result<NoResponse> {
        // Every active span is passed in one call rather than one request per span.
        val preloadSpans = MainPortfolio.PortfolioPerformanceSpan.activeSpans
        discoverPortfoliosRepository.preloadRiskLevelPortfolios(
            DEFAULT_LIMIT, DEFAULT_OFFSET, preloadSpans
        )

        // Whatever preloadRiskLevelPortfolios returns is not read; success is reported whenever
        // the call completes without throwing, and callers receive no data.
        return Result.success(NoResponse())
    }
}
