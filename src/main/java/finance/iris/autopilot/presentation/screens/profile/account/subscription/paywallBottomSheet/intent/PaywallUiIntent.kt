/*
 * User and screen actions sent to the paywall's handler, kept as a sealed hierarchy so a when over
 * them can be exhaustive. They cover loading, back navigation, subscribing and paying, tab and
 * payment-method selection, an error dialog, and show/hide pairs for several bottom sheets and
 * breakdowns.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.intent

import finance.iris.autopilot.domain.base.models.payment.PaymentMethod
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.model.PaymentTabOption
import finance.iris.autopilot.sdk.mobile.schema.TappedPaywallSubscribeButtonEvent

sealed class PaywallUiIntent {
    data object LoadInitialData : PaywallUiIntent()

    data object NavigateBack : PaywallUiIntent()

    data class OnSubscribeButtonPressed(val source: TappedPaywallSubscribeButtonEvent.Source) :
        PaywallUiIntent()

    data object DoPayment : PaywallUiIntent()

    data class SelectedTabOption(val payment: PaymentTabOption) : PaywallUiIntent()

    /**
     * The field is typed Nothing?, so null is the only value it can hold; every instance is equal
     * and carries no data.
     */
    data class ShowErrorDialog(val value: Nothing? = null) : PaywallUiIntent()

    data object DismissErrorDialog : PaywallUiIntent()

    /**
     * Leaving out the argument requests a forced update, since forceUpdate defaults to true.
     */
    data class SetupPaymentToken(val forceUpdate: Boolean = true) : PaywallUiIntent()

    data class ChangeTypePayment(val id: String) : PaywallUiIntent()

    data class UpdateDefaultPaymentMethod(val payment: PaymentMethod) : PaywallUiIntent()

    data object ShowAUMBottomSheet : PaywallUiIntent()

    data object HideAUMBottomSheet : PaywallUiIntent()

    data object ShowRewardBreakdown : PaywallUiIntent()

    data object HideRewardBreakdown : PaywallUiIntent()

    data object ShowGiftBreakdown : PaywallUiIntent()

    data object HideGiftBreakdown : PaywallUiIntent()

    data object ShowCancel7DayFullRefundBottomSheet : PaywallUiIntent()

    data object HideCancel7DayFullRefundBottomSheet : PaywallUiIntent()
}
