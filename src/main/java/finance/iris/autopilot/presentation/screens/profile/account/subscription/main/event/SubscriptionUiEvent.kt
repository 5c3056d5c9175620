/*
 * Sealed set of navigation requests for the subscription screen, where each subtype carries only
 * the payload its destination needs and NavigateBack is a stateless singleton.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.main.event

import finance.iris.autopilot.domain.base.models.remoteConfig.DiscoverPageOption
import finance.iris.autopilot.domain.base.models.subscription.SubscriptionDetail
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state.PricingFlowSource

sealed class SubscriptionUiEvent {

    data class NavigateDetailEvent(
        val subscriptionDetail: SubscriptionDetail
    ) : SubscriptionUiEvent()

    data object NavigateBack : SubscriptionUiEvent()

    data class NavigatePortfoliosScreen(
        val pageOption: DiscoverPageOption
    ) : SubscriptionUiEvent()

    /**
     * Sends the PricingFlowSource along with the team id, so the entry point is known wherever the
     * paywall is opened.
     */
    data class NavigateToPaywall(
        val teamId: Int,
        val type: PricingFlowSource
    ) : SubscriptionUiEvent()

}
