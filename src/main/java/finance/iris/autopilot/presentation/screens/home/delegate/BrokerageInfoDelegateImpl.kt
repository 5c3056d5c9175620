/*
 * Keeps the home screen's state for a broker that needs more information before a rebalance, as
 * read-only StateFlows backed by private MutableStateFlows. showBrokerageRequireAdditionalInfo
 * records the broker. rebalanceNeedsBrokerInfo then reads that broker, runs the trade-history use
 * case on the injected IO dispatcher and sets the loading, dialog and error flows by outcome.
 * dismissTradeInitiatedDialog and dismissError each reset their own flow and also clear the
 * broker, so the prompt closes once either outcome is acknowledged.
 */
package finance.iris.autopilot.presentation.screens.home.delegate

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.cache.RefreshStrategy
import finance.iris.autopilot.domain.full.models.user.UserBanner
import finance.iris.autopilot.domain.full.models.utils.WarningPromptStyle
import finance.iris.autopilot.domain.full.usecase.home.RebalanceNeedsBrokerInfoUsingTradeHistoryUseCase
import finance.iris.autopilot.domain.full.usecase.user.DataRefreshCoordinator
import finance.iris.autopilot.domain.full.usecase.user.DismissBannerUseCase
import finance.iris.autopilot.utils.ImmutableWrapper

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class BrokerageInfoDelegateImpl @Inject constructor(
    private val rebalanceNeedsBrokerInfoUsingTradeHistory: RebalanceNeedsBrokerInfoUsingTradeHistoryUseCase,
    private val dismissBannerUseCase: DismissBannerUseCase,
    private val dataRefreshCoordinator: DataRefreshCoordinator,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : BrokerageInfoDelegate {

    /**
     * Null means no prompt is shown; a non-null broker is also the input that
     * rebalanceNeedsBrokerInfo acts on, so it must be set first.
     */
    private val mutableBrokerageRequireAdditionalInfoVisible = MutableStateFlow<BrokerName?>(null)
    override val brokerageRequireAdditionalInfoVisible: StateFlow<BrokerName?> =
        mutableBrokerageRequireAdditionalInfoVisible.asStateFlow()

    private val mutableRebalanceLoading = MutableStateFlow(false)
    override val isRebalanceLoading: StateFlow<Boolean> = mutableRebalanceLoading.asStateFlow()

    private val mutableRebalanceError = MutableStateFlow<AppError?>(null)
    override val rebalanceError: StateFlow<AppError?> = mutableRebalanceError.asStateFlow()

    private val mutableTradesInitiatedDialogVisible = MutableStateFlow(false)
    override val isTradesInitiatedDialogVisible: StateFlow<Boolean> = mutableTradesInitiatedDialogVisible.asStateFlow()

    override fun showBrokerageRequireAdditionalInfo(broker: BrokerName) {
        mutableBrokerageRequireAdditionalInfoVisible.update { broker }
    }

    override fun hideBrokerageRequireAdditionalInfo() {
        mutableBrokerageRequireAdditionalInfoVisible.update { null }
    }

    override suspend fun rebalanceNeedsBrokerInfo(banners: ImmutableWrapper<List<UserBanner>>) =
        withContext(dispatcher) {
            // With no broker set, the call returns at once and never touches the loading or error
            // flows.
            val broker = brokerageRequireAdditionalInfoVisible.value ?: return@withContext
            mutableRebalanceLoading.update { true }
            // On success, only the first banner of BrokerageRequiresAdditionalInfo style for this
            // same broker is dismissed (if none matches, nothing is), a REGULAR refresh runs, the
            // dialog opens and loading ends, while the broker stays set; on failure the broker is
            // cleared first, then loading ends and the error is published.
            rebalanceNeedsBrokerInfoUsingTradeHistory(broker).fold(
                onSuccess = {
                    // The banner that asked for additional info about this broker is no longer needed
                    val banner = banners.value.firstOrNull {
                        (it.typeBanner as? WarningPromptStyle.BrokerageRequiresAdditionalInfo)?.broker == broker
                    }
                    banner?.let { dismissBannerUseCase(it) }
                    dataRefreshCoordinator.refreshForBanners(RefreshStrategy.REGULAR)
                    mutableTradesInitiatedDialogVisible.update { true }
                    mutableRebalanceLoading.update { false }
                },
                onFailure = { error ->
                    hideBrokerageRequireAdditionalInfo()
                    mutableRebalanceLoading.update { false }
                    mutableRebalanceError.update { error.toAppError() }
                }
            )
        }

    /**
     * Clearing the broker here closes the prompt that stayed open through a successful rebalance.
     */
    override fun dismissTradeInitiatedDialog() {
        mutableTradesInitiatedDialogVisible.update { false }
        hideBrokerageRequireAdditionalInfo()
    }

    /**
     * After a failure the broker is already null, so the extra clear is harmless.
     */
    override fun dismissError() {
        mutableRebalanceError.update { null }
        hideBrokerageRequireAdditionalInfo()
    }
}
