package finance.iris.autopilot.presentation.screens.home.delegate

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.full.models.approval.ExecutionData
import finance.iris.autopilot.domain.full.models.approval.PendingPositionType
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.user.UserBanner
import finance.iris.autopilot.domain.full.models.utils.WarningPromptStyle
import finance.iris.autopilot.domain.full.usecase.approval.GetNewPositionsUseCase
import finance.iris.autopilot.presentation.screens.home.state.ApprovalTradeSheetType
import finance.iris.autopilot.utils.ImmutableWrapper
import finance.iris.autopilot.utils.distinctBy

import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

internal class ApprovalFlowDelegateImpl @Inject constructor(
    private val loadCacheApprovalFlow: GetNewPositionsUseCase,
    @param:IoDispatcher private val dispatcher: CoroutineDispatcher,
) : ApprovalFlowDelegate {
    private val _approvalType = MutableStateFlow(ApprovalTradeSheetType.NONE)
    override val approvalTradeSheetType = _approvalType.asStateFlow()

    private val _temporaryTradeApproval = MutableStateFlow(false)
    override val isTemporaryTradeApproval = _temporaryTradeApproval.asStateFlow()

    private val _assetOutsideMarketHoursEnabled =
        ConcurrentHashMap<PendingPositionType, Boolean>()

    /**
     * Loads the new positions for each distinct position review banner and updates
     * the outside-market-hours and temporary trade approval state.
     *
     * Gives up silently if loading takes longer than 6 seconds.
     */
    override suspend fun loadApprovalFlowData(
        newBanners: ImmutableWrapper<List<UserBanner>>,
        pendingExecutionAsync: Deferred<List<ExecutionData>>
    ): Unit = withContext(dispatcher) {
        // The 6000 ms limit covers every load; on timeout the unfinished loads are cancelled, the
        // result is dropped, and state keeps whatever was written before.
        withTimeoutOrNull(6000) {
            newBanners.value.flatMap {
                when (val typeBanner = it.typeBanner) {
                    is WarningPromptStyle.PositionsReview -> listOf(typeBanner)
                    else -> emptyList()
                }
            }.distinctBy {
                // One load per approval type, so two banners of the same type never race to write
                // the same map entry.
                it.approvalType
            }.map { positionReviewBanner ->
                async {
                    // Only a successful load writes state; on failure the map entry and
                    // temporary-approval flag keep their earlier values, since nothing is cleared
                    // here.
                    loadCacheApprovalFlow(
                        GetNewPositionsUseCase.Parameters(
                            forceUpdate = false,
                            positionType = positionReviewBanner.approvalType
                        )
                    ).onSuccess {
                        /**
                         * Check if any assets belong to a broker with
                         * outside-market-hours trading enabled.
                         */
                        _assetOutsideMarketHoursEnabled[positionReviewBanner.approvalType] =
                            it.dataList.any { dataList ->
                                dataList.brokerName.outsideMarketHoursEnabled
                            }

                        /**
                         * Temporary trade approval criteria:
                         * - A pending Robinhood execution requires manual execution.
                         * - Only Robinhood assets included.
                         */
                        if (positionReviewBanner.approvalType == PendingPositionType.POSITIONS_TO_REVIEW) {

                            // The pending execution result is awaited only for
                            // POSITIONS_TO_REVIEW; a null result counts as no pending executions,
                            // so the flag becomes false.
                            val isExecutedViaBulkTrade =
                                pendingExecutionAsync.await().orEmpty()
                                    .any { dataList ->
                                        dataList.brokerName == BrokerName.ROBINHOOD && dataList.manualExecutionRequired
                                    }

                            // all() is true for an empty list, so with no assets the flag depends
                            // only on the pending Robinhood execution check.
                            _temporaryTradeApproval.value =
                                isExecutedViaBulkTrade && it.dataList.all { dataList ->
                                    dataList.brokerName == BrokerName.ROBINHOOD
                                }
                        }
                    }
                }
            }.awaitAll()
        }
    }

    /**
     * Sets which approval bottom sheet should be displayed to the user.
     *
     * The conditions determine the order of priority for showing different sheets:
     * 1. Temporary trades approval
     * 2. Open outside market hours
     * 3. Market close-to-close approval
     * 4. Approved trades
     * 5. Market closed notification
     *
     * @param hasApprovedTrades Whether there are any approved trades
     * @param isWithinNextMarketOpen Whether trading is for next market open
     * @param isOutsideMarketHoursEnabled Whether outside market hours trading is enabled
     */
    override fun showApprovalBottomSheet(
        hasApprovedTrades: Boolean,
        isWithinNextMarketOpen: Boolean,
        isOutsideMarketHoursEnabled: Boolean
    ) {
        _approvalType.value = when {
            // Temporary trades win only if there are approved trades or outside-market-hours
            // trading; otherwise the later cases decide, e.g. temporary approval alone with both
            // false falls through to MARKET_CLOSE_TO_CLOSE or MARKET_CLOSED.
            _temporaryTradeApproval.value && (hasApprovedTrades || isOutsideMarketHoursEnabled) -> ApprovalTradeSheetType.TEMPORARY_TRADES
            isOutsideMarketHoursEnabled -> ApprovalTradeSheetType.MARKET_OPEN
            isWithinNextMarketOpen -> ApprovalTradeSheetType.MARKET_CLOSE_TO_CLOSE
            hasApprovedTrades -> ApprovalTradeSheetType.NEW_APPROVAL
            else -> ApprovalTradeSheetType.MARKET_CLOSED
        }
    }

    override fun hideApprovalBottomSheet() {
        _approvalType.value = ApprovalTradeSheetType.NONE
    }

    /**
     * Checks if trading outside market hours is enabled for a specific position type.
     *
     * @param type The type of pending position to check
     * @return True if trading outside market hours is enabled for this position type, false otherwise
     */
    override fun isOutsideMarketHoursEnabled(type: PendingPositionType): Boolean {
        // A type that was never loaded, failed or timed out has no entry and reads as false.
        return _assetOutsideMarketHoursEnabled[type] == true
    }
}
