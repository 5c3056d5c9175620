package finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.intent

import finance.iris.autopilot.domain.full.models.broker.BrokerName

/**
 * User actions of the subscription cancel screen, handled by SubscriptionCancelReasonViewModel.onProceedIntent.
 */
sealed class SubscriptionCancelUiIntent {
    data class PressedBroker(val broker: BrokerName) : SubscriptionCancelUiIntent()

    /** A null or blank reason keeps the typed reason. */
    data class CancelSubscription(val reason: String?) : SubscriptionCancelUiIntent()
    data object OnBackPressed : SubscriptionCancelUiIntent()

    /** typeCancellation is the name of the picked reason entry. */
    data class SelectReason(val typeCancellation: String) : SubscriptionCancelUiIntent()
    data class UpdateReason(val reason: String) : SubscriptionCancelUiIntent()
    data object ContactSupport : SubscriptionCancelUiIntent()
    data object ExploreMorePortfolios : SubscriptionCancelUiIntent()
    data object PressedContinueCancellation : SubscriptionCancelUiIntent()
    data class DismissTypeCancellation(val openConfirmation: Boolean) : SubscriptionCancelUiIntent()
    data object LoadService : SubscriptionCancelUiIntent()
    data object NavigateToLosingPerks : SubscriptionCancelUiIntent()
    data object NavigateToShortDelayPilots : SubscriptionCancelUiIntent()
    data object NavigateToTopPilots : SubscriptionCancelUiIntent()
    data object ShowModalToConfirmCancellation : SubscriptionCancelUiIntent()
    data object DismissError : SubscriptionCancelUiIntent()
    data object NavigateToProfile : SubscriptionCancelUiIntent()

    /** The pre-cancellation sheet was swiped away or its scrim tapped. */
    data object DoDisMissDialog : SubscriptionCancelUiIntent()

    /** The pre-cancellation sheet's proceed button: go on with the cancellation. */
    data object ProceedFuture : SubscriptionCancelUiIntent()
    data class SetVisiblePreCancellationDialog(val isVisible: Boolean) : SubscriptionCancelUiIntent()
}
