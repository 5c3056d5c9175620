/*
 * Builds the list of trade categories that a trade widget shows: approvals waiting, trades needing
 * a subscription, and recent approved trades. The use case loads slave portfolios first, because
 * their master keys feed the teams request. It then loads teams, user and warnings data in
 * parallel and turns each slave portfolio into at most one entry per category. A widget error
 * counter in the local repository tracks runs where every service fell back, and the use case
 * fails once that count reaches four.
 */
package finance.iris.autopilot.domain.full.usecase.history

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.full.models.approval.PendingTrade
import finance.iris.autopilot.domain.full.models.approval.TypePendingTrade
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.domain.full.repositories.history.TradeHistoryRepository
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository
import finance.iris.autopilot.domain.full.repositories.pilots.TeamsRepository
import finance.iris.autopilot.domain.full.repositories.user.UserEngagementRepository
import finance.iris.autopilot.domain.full.repositories.user.UserRepository

import javax.inject.Inject

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.toList

/**
 * The repository fields are internal so that the helper classes it passes itself to, such as
 * SlavePortfolioDeferred and TeamsDeferred, can read them; the dispatcher is handed to
 * SuspendUseCase.
 */
class AvailableTradesUseCase @Inject constructor(
    internal val homeRepository: HomeRepository,
    internal val teamsRepository: TeamsRepository,
    internal val userRepository: UserRepository,
    internal val userEngagementRepository: UserEngagementRepository,
    internal val tradeHistoryRepository: TradeHistoryRepository,
    private val localRepository: LocalRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<ForceUpdate, ListResponse<TypePendingTrade>>(
    dispatcher
) {
    /**
     * Categories always come in the order approve, subscribe, recent, and an empty list adds no
     * category. Waiting approvals show only if there are positions to review: with
     * hasPositionsToReview false and two waiting trades, no approval category is added.
     */
    private fun buildTradeCategories(
        hasPositionsToReview: Boolean,
        waitingApprovalToTrade: List<PendingTrade>,
        needsSubscriptionToTrade: List<PendingTrade>,
        recentTradesApproved: List<PendingTrade>
    ): List<TypePendingTrade> {
        return buildList {
            if (hasPositionsToReview && waitingApprovalToTrade.isNotEmpty()) {
                add(TypePendingTrade.PendingTradesToApprove(waitingApprovalToTrade))
            }
            if (needsSubscriptionToTrade.isNotEmpty()) {
                add(TypePendingTrade.NeedsSubscriptionToTrade(needsSubscriptionToTrade))
            }
            if (recentTradesApproved.isNotEmpty()) {
                add(TypePendingTrade.RecentSuccessTrades(recentTradesApproved))
            }
        }
    }

    /**
     * Each helper gets its own BooleanRef, and the fallback result is the AND of all four flags.
     */
    private suspend fun fetchDataConcurrently(forceUpdate: Boolean): DataResults = coroutineScope {
        // Each flag is set when the corresponding service had to fall back
        val slaveServiceResult = Ref.BooleanRef()
        val teamsServiceResult = Ref.BooleanRef()
        val userServiceResult = Ref.BooleanRef()
        val warningsServiceResult = Ref.BooleanRef()

        // Fetch slave portfolios first (required for master keys)
        val slavePortfolioDeferred = async {
            SlavePortfolioDeferred(this@AvailableTradesUseCase, forceUpdate, slaveServiceResult)()
        }
        // The slave call is awaited before the others start because its master keys are input to
        // the teams call; a failed result yields an empty key list rather than an error.
        val slavePortfolios = slavePortfolioDeferred.await().getOrNull()
        val slaveAutoPilotPortfolios = slavePortfolios?.slaveAutoPilotPortfolios ?: emptyList()
        // Slaves with master keys 5, 5 and 9 give the keys [5, 9], so the teams call never gets a
        // key twice.
        val masterPortfolioKeys = slaveAutoPilotPortfolios.map { it.masterPortfolioKey }.distinct()

        // Fetch other data concurrently
        val teamsDeferred = async {
            TeamsDeferred(this@AvailableTradesUseCase, masterPortfolioKeys, forceUpdate, teamsServiceResult)()
        }
        val userDeferred = async {
            UserDeferred(this@AvailableTradesUseCase, forceUpdate, userServiceResult)()
        }
        val warningsDeferred = async {
            UserWarningsDeferred(this@AvailableTradesUseCase, warningsServiceResult)()
        }

        // awaitAll waits for all three; the await calls below then return at once with values that
        // are already done.
        listOf(teamsDeferred, userDeferred, warningsDeferred).awaitAll()

        // getOrNull turns a failed teams or user result into null, and a null user gives no
        // subscribed team keys.
        val teamPortfolios = teamsDeferred.await().getOrNull()
        val user = userDeferred.await().getOrNull()
        val subscribedTeamKeys = user?.subscription?.products?.map { it.teamKey } ?: emptyList()
        // The warnings helper returns a nullable list; only whether it is empty is kept.
        val positionsToReview = warningsDeferred.await() ?: emptyList()

        // allServicesUsedFallback is true only when every one of the four flags was set; one
        // service without fallback makes it false.
        DataResults(
            slavePortfolios = slaveAutoPilotPortfolios,
            teamPortfolios = teamPortfolios,
            subscribedTeamKeys = subscribedTeamKeys,
            hasPositionsToReview = positionsToReview.isNotEmpty(),
            allServicesUsedFallback = slaveServiceResult.element && teamsServiceResult.element && userServiceResult.element && warningsServiceResult.element
        )
    }

    /**
     * Joins the fetched data for processing; teamPortfolios stays nullable while the other lists
     * default to empty.
     */
    data class DataResults(
        val slavePortfolios: List<SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio>,
        val teamPortfolios: List<MainPortfolio>?,
        val subscribedTeamKeys: List<Int>,
        val hasPositionsToReview: Boolean,
        val allServicesUsedFallback: Boolean
    )

    /**
     * Starts one coroutine per slave portfolio and merges the single result each flow emits. With
     * no slaves, all three lists are empty.
     */
    private suspend fun processCategoriesParallel(dataResults: DataResults): ProcessResults = coroutineScope {
        val portfolioResults = dataResults.slavePortfolios.map { slave ->
            async { processPortfolioFlow(slave, dataResults).toList() }
        }.awaitAll().flatten()

        /**
         * Each result fills some fields and leaves the rest null, and mapNotNull drops the nulls
         * from each category.
         */
        ProcessResults(
            waitingApprovalToTrade = portfolioResults.mapNotNull { it.waitingApproval },
            needsSubscriptionToTrade = portfolioResults.mapNotNull { it.needsSubscription },
            recentTradesApproved = portfolioResults.mapNotNull { it.recentApproved }
        )
    }

    /**
     * The per-portfolio work is done by ProcessCategoriesParallel, which gets the data and this
     * use case; the result is then grouped by buildTradeCategories.
     */
    private suspend fun processTradeCategories(dataResults: DataResults): List<TypePendingTrade> = coroutineScope {
        val processResults = ProcessCategoriesParallel(dataResults, this@AvailableTradesUseCase)()

        buildTradeCategories(
            hasPositionsToReview = dataResults.hasPositionsToReview,
            waitingApprovalToTrade = processResults.waitingApprovalToTrade,
            needsSubscriptionToTrade = processResults.needsSubscriptionToTrade,
            recentTradesApproved = processResults.recentTradesApproved
        )
    }

    /**
     * Order matters: data is fetched, the error counter is updated, and only then are categories
     * built, so a run that fails on the counter never processes portfolios.
     */
    override suspend fun execute(parameters: ForceUpdate): Result<ListResponse<TypePendingTrade>> = coroutineScope {
        try {
            val dataResults = fetchDataConcurrently(parameters.force)

            // Handle service fallback errors
            if (dataResults.allServicesUsedFallback) {
                // The counter is read after the increment: starting at 3, this run makes it 4, so
                // it is reset and the run fails; starting at 2, it becomes 3 and processing goes
                // on with fallback data.
                localRepository.incrementErrorWidgetCounter("tradeWidget")
                val errorCount = localRepository.getErrorWidgetCounter("tradeWidget")

                // Resetting before returning the failure means the next all-fallback run starts
                // counting again from one.
                if (errorCount >= 4) {
                    localRepository.resetErrorWidgetCounter("tradeWidget")
                    return@coroutineScope Result.failure(Exception("All services failed after 4 attempts"))
                }
            } else {
                // A run in which at least one service did not fall back clears the counter, so
                // only runs with full fallback in a row count toward the limit.
                localRepository.resetErrorWidgetCounter("tradeWidget")
            }

            // Process categories in parallel
            val tradeCategories = processTradeCategories(dataResults)

            val result = ListResponse(
                dataList = tradeCategories
            )
            Result.success(result)
        } catch (e: Exception) {
            // Any exception also raises the counter without resetting it, so thrown errors and
            // full-fallback runs add to the same count.
            localRepository.incrementErrorWidgetCounter("tradeWidget")
            Result.failure(e)
        }
    }

    // Processes a single portfolio on the default dispatcher
    internal fun processPortfolioFlow(
        slave: SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio,
        dataResults: DataResults
    ): Flow<PortfolioProcessResult> = flow {
        // A slave is treated as subscribed when its master portfolio key matches a team key from
        // the user's subscription products.
        if (slave.masterPortfolioKey in dataResults.subscribedTeamKeys) {
            emit(processSubscribedPortfolioAsync(slave))
        } else {
            emit(processUnsubscribedPortfolioAsync(slave))
        }
    }.flowOn(Dispatchers.Default)

    /**
     * Holds the three merged category lists before they become TypePendingTrade entries.
     */
    data class ProcessResults(
        val waitingApprovalToTrade: List<PendingTrade> = emptyList(),
        val needsSubscriptionToTrade: List<PendingTrade> = emptyList(),
        val recentTradesApproved: List<PendingTrade> = emptyList()
    )

    /**
     * Holds one portfolio's result; a null field means that portfolio adds nothing to that
     * category.
     */
    data class PortfolioProcessResult(
        val waitingApproval: PendingTrade? = null,
        val needsSubscription: PendingTrade? = null,
        val recentApproved: PendingTrade? = null
    )

    private suspend fun processSubscribedPortfolioAsync(
        slave: SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio
    ): PortfolioProcessResult = coroutineScope {
        // Passes this use case to a two-argument processSubscribedPortfolioAsync, which does the
        // subscribed-portfolio work.
        processSubscribedPortfolioAsync(slave, this@AvailableTradesUseCase)
    }

    private suspend fun processUnsubscribedPortfolioAsync(
        slave: SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio
    ): PortfolioProcessResult = coroutineScope {
        processUnsubscribedPortfolioAsync(slave)
    }

    companion object {
        private const val WIDGET_TAG = "tradeWidget"
        private const val MAX_FALLBACK_ATTEMPTS = 4
    }
}
