/*
 * Immutable snapshot of the subscription screen: loading, success and refresh flags, an optional
 * error, the subscription list wrapped in ImmutableWrapper, and the discover page option.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.base.models.remoteConfig.DiscoverPageOption
import finance.iris.autopilot.domain.base.models.subscription.SubscriptionDetail
import finance.iris.autopilot.utils.ImmutableWrapper

data class SubscriptionUiState(
    val isLoading: Boolean,
    val isSuccess: Boolean,
    val error: AppError?,
    val result: ImmutableWrapper<List<SubscriptionDetail>>,
    val discoverPageOption: DiscoverPageOption,
    val isRefreshing: Boolean
)
