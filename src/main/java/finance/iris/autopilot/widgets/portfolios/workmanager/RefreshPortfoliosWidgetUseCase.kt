package finance.iris.autopilot.widgets.portfolios.workmanager

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.base.base.entities.Response
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.domain.full.models.home.SlavePerformancesGet
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeout

class RefreshPortfoliosWidgetUseCase @Inject constructor(
    private val homeRepository: HomeRepository,
    private val localRepository: LocalRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<ForceUpdate, RefreshPortfoliosWidgetUseCase.ResponseData>(dispatcher) {

    companion object {
        private const val WIDGET_TAG = "portfolioPerformance"
        private const val MAX_FALLBACK_ATTEMPTS = 4
    }

    override suspend fun execute(parameters: ForceUpdate): Result<ResponseData> = coroutineScope {
        try {
            val results = fetchDataConcurrently(parameters.force)

            // Check if all services used fallback (failed)
            if (results.allServicesUsedFallback) {
                // All services failed, increment error counter
                localRepository.incrementErrorWidgetCounter(WIDGET_TAG)
                // The counter is read after the increment, so it counts consecutive runs where
                // every call fell back, this one included. Runs 1 to 3 still succeed with cached
                // data. Run 4 resets the counter to 0 and fails.
                val currentErrorCount = localRepository.getErrorWidgetCounter(WIDGET_TAG)
                if (currentErrorCount >= MAX_FALLBACK_ATTEMPTS) {
                    localRepository.resetErrorWidgetCounter(WIDGET_TAG)
                    // The message text repeats the value of MAX_FALLBACK_ATTEMPTS and must be
                    // changed with it.
                    return@coroutineScope Result.failure(Exception("All services failed after 4 attempts"))
                }
            } else {
                // At least one service succeeded, reset error counter
                localRepository.resetErrorWidgetCounter(WIDGET_TAG)
            }

            val responseData = ResponseData(
                slave = results.slavePortfolios,
                performance = results.performanceData
            )

            Result.success(responseData)

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // On any error, increment error counter
            localRepository.incrementErrorWidgetCounter(WIDGET_TAG)
            // This path increments without checking the limit or resetting, so a later
            // all-fallback run can hit the limit sooner.
            Result.failure(e)
        }
    }

    /**
     * If a cache read throws, the exception leaves its async block, cancels the sibling call and
     * reaches the catch in execute.
     */
    private suspend fun fetchDataConcurrently(forceUpdate: Boolean): DataResults = coroutineScope {
        // These flags are written inside the async blocks and read only after both have finished.
        var slavePortfoliosUsedFallback = false
        var performanceDataUsedFallback = false

        // Start all fetch calls concurrently
        val slavePortfolioDeferred = async {
            try {
                // A timeout here throws TimeoutCancellationException. The catch below takes it and
                // falls back to the cache. Both calls run at once, so the wait is about 10 seconds
                // at most, not 20.
                val result = withTimeout(10_000) {
                    homeRepository.refreshSlavePortfolios(forceUpdate)
                }
                // The flag is set whenever the cache is used, even if the cache returns data.
                if (result.isFailure) {
                    // Use cached data in case of failure (API call failed)
                    slavePortfoliosUsedFallback = true
                    homeRepository.getCacheSlavePortfolios()
                } else {
                    result
                }
            } catch (e: Exception) {
                // Use cached data in case of failure (exception occurred)
                slavePortfoliosUsedFallback = true
                homeRepository.getCacheSlavePortfolios()
            }
        }

        val performanceDataDeferred = async {
            try {
                val result = withTimeout(10_000) {
                    homeRepository.refreshPerformanceData()
                }
                if (result.isFailure) {
                    // Use cached data in case of failure (API call failed)
                    performanceDataUsedFallback = true
                    homeRepository.getCachePerformanceData()
                } else {
                    result
                }
            } catch (e: Exception) {
                // Use cached data in case of failure (exception occurred)
                performanceDataUsedFallback = true
                homeRepository.getCachePerformanceData()
            }
        }

        // Wait for all calls to complete or timeout
        listOf(
            slavePortfolioDeferred,
            performanceDataDeferred
        ).awaitAll()

        // Extract results from deferred objects, null for any failures
        val slavePortfolios = slavePortfolioDeferred.await().getOrNull()

        // Null when the cache read also failed. Both awaits return at once after awaitAll.
        val performanceData = performanceDataDeferred.await().getOrNull()

        // A widget is only considered failed if ALL services failed (used fallback)
        // If at least one service succeeds, it's considered a success for counter reset purposes
        val allServicesUsedFallback =
            slavePortfoliosUsedFallback && performanceDataUsedFallback

        DataResults(
            slavePortfolios = slavePortfolios,
            performanceData = performanceData,
            allServicesUsedFallback = allServicesUsedFallback
        )
    }

    data class DataResults(
        val slavePortfolios: SlaveAutoPilotPortfoliosGet?,
        val performanceData: SlavePerformancesGet?,
        val allServicesUsedFallback: Boolean
    )

    data class ResponseData(
        val slave: SlaveAutoPilotPortfoliosGet?,
        val performance: SlavePerformancesGet?
    ) : Response
}
