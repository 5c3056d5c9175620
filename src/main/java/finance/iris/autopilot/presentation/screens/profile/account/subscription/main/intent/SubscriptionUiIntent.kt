/*
 * Sealed set of actions the subscription screen can request: loading with an isRefreshing flag,
 * opening a subscription's detail, opening the upgrade sheet for a pilot id, going back, or
 * browsing portfolios.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.main.intent

import finance.iris.autopilot.domain.base.models.subscription.SubscriptionDetail

sealed class SubscriptionUiIntent {

    data class LoadService(val isRefreshing: Boolean) : SubscriptionUiIntent()

    data class NavigateSubscriptionDetail(
        val subscriptionDetail: SubscriptionDetail
    ) : SubscriptionUiIntent()

    data class OpenUpgradeBottomSheet(val pilotId: Int) : SubscriptionUiIntent()

    data object NavigateBack : SubscriptionUiIntent()
    data object NavigateBrowsePortfolios : SubscriptionUiIntent()

}
