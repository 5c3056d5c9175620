/*
 * Defines the closed set of actions the subscription detail screen can send. Because the class is
 * sealed, a `when` over these intents can cover every case without an else branch. Most are
 * argument-free singletons; only two carry data.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.detail.intent

import finance.iris.autopilot.domain.base.models.payment.PaymentMethod

sealed class SubscriptionDetailUiIntent {
    data object ShowUpgradePlanBottomSheet : SubscriptionDetailUiIntent()
    data object ShowOptionsDialog : SubscriptionDetailUiIntent()
    data object DismissUpgradePlanBottomSheet : SubscriptionDetailUiIntent()
    data object LoadUpgradePlanInfo : SubscriptionDetailUiIntent()
    data object NavigateToUpdatePaymentMethod : SubscriptionDetailUiIntent()
    data object NavigateToUpdatePaymentMethodTemporal : SubscriptionDetailUiIntent()
    /**
     * The payment method is nullable, so this intent can be sent without one.
     */
    data class UpdateTemporalPaymentMethod(val paymentMethod: PaymentMethod?) : SubscriptionDetailUiIntent()
    data object ValidateCancellationCoupon : SubscriptionDetailUiIntent()
    data object PressedCancelSubscription : SubscriptionDetailUiIntent()
    data object OnBackPressed : SubscriptionDetailUiIntent()
    data object TryAgainLoadUpgradePlanInfo : SubscriptionDetailUiIntent()
    /**
     * Since fromOtherScreen defaults to false, LoadService() and LoadService(false) compare equal
     * as data class instances.
     */
    data class LoadService(val fromOtherScreen: Boolean = false) : SubscriptionDetailUiIntent()
    data object ConfirmUpgradePlan : SubscriptionDetailUiIntent()
    data object DismissError : SubscriptionDetailUiIntent()

    data object RetryPaymentMethod : SubscriptionDetailUiIntent()
}
