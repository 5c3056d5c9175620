package finance.iris.autopilot.domain.full.usecase.home

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.repositories.history.TradeHistoryRepository
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Rebalances only this broker's autopilot portfolios whose latest local trade needs extra
 * brokerage info, then expires trade history once every rebalance succeeds.
 */
class RebalanceNeedsBrokerInfoUsingTradeHistoryUseCase @Inject constructor(
    private val homeRepository: HomeRepository,
    private val tradeHistoryRepository: TradeHistoryRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<BrokerName, SuccessResponse>(dispatcher) {
    override suspend fun execute(parameters: BrokerName): Result<SuccessResponse> {

        return coroutineScope {
            try {
                /**
                 * Get all autopilot portfolios with the given broker name
                 */
                val allPortfolios =
                    homeRepository.getCacheSlavePortfolios()
                        .getOrNull()?.slaveAutoPilotPortfolios ?: emptyList()

                // A failed cache read gives an empty list here, so the use case returns success
                // without triggering anything.
                val autoPilotPortfolios =
                    allPortfolios.filter { it.brokerName == parameters }

                /**
                 * Get the most recent trade by autopilot settings key
                 * And check [isBrokerageRequiredAdditionalInfo] for each trade
                 */
                val autoPilotSettingsKey = mutableListOf<Int>()

                // A portfolio with no local trade, or whose lookup fails, is skipped rather than
                // failing the whole run.
                autoPilotPortfolios.forEach { portfolio ->
                    tradeHistoryRepository.getMostRecentTradeByAutoPilotSettingsKeyFromLocal(
                        autoPilotSettingsKey = portfolio.autoPilotSettingsKey
                    ).getOrNull()?.let { trade ->
                        if (trade.isBrokerageRequiredAdditionalInfo) {
                            autoPilotSettingsKey.add(portfolio.autoPilotSettingsKey)
                        }
                    }
                }

                /**
                 * If there are no trades with [isBrokerageRequiredAdditionalInfo] true, return success
                 */
                if (autoPilotSettingsKey.isEmpty()) {
                    // Trade history is not expired on this path.
                    return@coroutineScope Result.success(SuccessResponse(true))
                }

                /**
                 * Trigger the autopilot rebalance for each autopilot settings key
                 */
                val responses = autoPilotSettingsKey.map {
                    // Triggers run concurrently; awaitAll keeps results in key order and waits for
                    // every call before any failure is checked.
                    async { homeRepository.triggerAutopilotBalance(it) }
                }.awaitAll()


                // The first failed response is returned and the trade history is left as it is
                responses.firstNotNullOfOrNull { it.exceptionOrNull() }?.let {
                    // Triggers that already succeeded stay applied, and expiry only follows when
                    // all of them succeed.
                    return@coroutineScope Result.failure(it)
                }

                /**
                 * Expire the trade history
                 */
                tradeHistoryRepository.expireTradeHistory()

                return@coroutineScope Result.success(SuccessResponse(true))
            } catch (e: Exception) {
                // Any exception thrown by the repositories is returned as a failure instead of
                // propagating.
                Result.failure(e)
            }
        }
    }
}
