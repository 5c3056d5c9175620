package finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.event

import finance.iris.autopilot.domain.base.models.remoteConfig.DiscoverPageOption
import finance.iris.autopilot.domain.full.models.broker.BrokerName

/**
 * One-time UI events (navigation, dialogs) of the subscription cancel screen.
 */
sealed class SubscriptionCancelUiEvent {
    /**
     * As data objects, these get generated equals and toString, and every instance of each
     * compares equal.
     */
    data object NavigateBack : SubscriptionCancelUiEvent()
    data object NavigateToProfile : SubscriptionCancelUiEvent()
    data class ContactSupport(val isIntercomEnabled: Boolean) : SubscriptionCancelUiEvent()

    /**
     * referralLink may be null, so the destination has to cope without one.
     */
    data class NavigateToCreatePublicAccount(val referralLink: String?, val brokerName: BrokerName) : SubscriptionCancelUiEvent()
    data class NavigateToTopPilots(val discoverPageOption: DiscoverPageOption) : SubscriptionCancelUiEvent()
    data class NavigateToShortDelayPilots(val discoverPageOption: DiscoverPageOption) : SubscriptionCancelUiEvent()
    data class NavigateToExploreOtherPortfolios(val teamKey: Int) : SubscriptionCancelUiEvent()

    /** One-shot: open the losing-perks screen.
     *  Carries the reason payload for the destination. */
    data class NavigateToLosingPerks(
        val reason: String,
        val reasonDescription: String,
        val teamKey: Int,
        val subscriptionKey: String,
    ) : SubscriptionCancelUiEvent()

    /** One-shot: open the offer-credit screen for the given subscription. */
    data class NavigateToOfferCredit(val subscriptionKey: String) : SubscriptionCancelUiEvent()

    /** One-shot: post-cancellation success. */
    data object CancelSubscriptionSuccess : SubscriptionCancelUiEvent()

    /** One-shot: open the cancellation confirmation dialog. */
    data object OpenCancellationDialog : SubscriptionCancelUiEvent()

    /** One-shot: clear the keyboard focus. */
    data object ClearFocus : SubscriptionCancelUiEvent()
}
