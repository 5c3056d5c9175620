/*
 * Builds one home UI data object by passing the portfolios, performances, banners and subscription
 * state to the view model's processing step.
 */
package finance.iris.autopilot.presentation.screens.home

import finance.iris.autopilot.domain.full.models.user.UserBanner
import finance.iris.autopilot.domain.full.models.approval.ExecutionData
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.domain.full.models.home.SlavePerformancesGet
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.state.SubscriptionState
import finance.iris.autopilot.presentation.screens.home.model.HomeUiCombinedData
import finance.iris.autopilot.utils.ImmutableWrapper

class PortfolioDataCombiner(
    private val model: HomeViewModel,
) {
    suspend fun combine(
        portfolios: SlaveAutoPilotPortfoliosGet,
        performances: SlavePerformancesGet,
        wrapper: ImmutableWrapper<*>,
        subscription: SubscriptionState,
    ): HomeUiCombinedData {
        // The star-typed wrapper is cast unchecked, so a non-list value throws here, while element
        // types are not checked at this point.
        val list = wrapper.value as List<UserBanner>
        return model.processPortfolioData(portfolios, performances, list, subscription)
    }
}
