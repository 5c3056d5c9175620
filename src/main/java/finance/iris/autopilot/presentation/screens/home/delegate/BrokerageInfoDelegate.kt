/*
 * Declares state flows for a broker additional-info prompt, a trades-initiated dialog and
 * rebalance loading and error, with methods to show, hide or dismiss each and a suspend rebalance
 * check taking banners.
 */
package finance.iris.autopilot.presentation.screens.home.delegate

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.user.UserBanner
import finance.iris.autopilot.utils.ImmutableWrapper

import kotlinx.coroutines.flow.StateFlow

interface BrokerageInfoDelegate {
    /**
     * Nullable, so the broker type can also report no broker at all.
     */
    val brokerageRequireAdditionalInfoVisible: StateFlow<BrokerName?>
    val isTradesInitiatedDialogVisible: StateFlow<Boolean>
    val isRebalanceLoading: StateFlow<Boolean>
    val rebalanceError: StateFlow<AppError?>
    fun dismissError()
    fun showBrokerageRequireAdditionalInfo(brokerName: BrokerName)
    fun hideBrokerageRequireAdditionalInfo()
    fun dismissTradeInitiatedDialog()
    suspend fun rebalanceNeedsBrokerInfo(
        newBanners: ImmutableWrapper<List<UserBanner>>,
    )
}
