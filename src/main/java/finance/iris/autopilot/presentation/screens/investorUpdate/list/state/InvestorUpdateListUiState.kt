package finance.iris.autopilot.presentation.screens.investorUpdate.list.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.base.models.investorUpdate.Content
import finance.iris.autopilot.presentation.navigation.route.InvestorUpdateListRoute
import finance.iris.autopilot.utils.ImmutableWrapper

/**
 * UI state for the Investor Update List screen
 */
data class InvestorUpdateListUiState(
    val args: InvestorUpdateListRoute,
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val isLoadingMore: Boolean,
    val investorUpdates: ImmutableWrapper<List<Content>>,
    val hasMoreData: Boolean,
    val error: AppError?,
)
