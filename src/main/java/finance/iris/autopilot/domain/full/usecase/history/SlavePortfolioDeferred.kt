/*
 * Refreshes the slave portfolios and reports through a shared flag when it had to use the cache
 * instead.
 */
package finance.iris.autopilot.domain.full.usecase.history

import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import kotlin.jvm.internal.Ref

/**
* Refreshes the slave portfolios, falling back to the cached ones when the refresh fails.
*/
internal class SlavePortfolioDeferred(
    private val useCase: AvailableTradesUseCase,
    private val forceUpdate: Boolean,
    private val slavePortfoliosUsedFallback: Ref.BooleanRef,
) {
    suspend operator fun invoke(): Result<SlaveAutoPilotPortfoliosGet> =
        useCase.homeRepository.refreshSlavePortfolios(forceUpdate).let { result ->
            if (result.isFailure) {
                // The flag is set before the cache read, so it stays true even if the cache also
                // fails.
                slavePortfoliosUsedFallback.element = true
                // The cache result is returned as it is, so a cache failure reaches the caller as
                // a failure.
                useCase.homeRepository.getCacheSlavePortfolios()
            } else {
                result
            }
        }
}
