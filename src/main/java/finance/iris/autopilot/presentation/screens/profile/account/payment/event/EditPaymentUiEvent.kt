/*
 * Defines the one-off events the edit payment screen sends to its UI. They cover a signal that the
 * default method was changed, going back with a PaymentRedirection, opening a method's detail by
 * id, opening the paywall, subscription or yearly upgrade sheets for a chosen PaymentMethod, and
 * showing the Stripe add-card sheet with its configuration.
 */
package finance.iris.autopilot.presentation.screens.profile.account.payment.event

import com.stripe.android.paymentsheet.PaymentSheet
import finance.iris.autopilot.domain.base.models.payment.PaymentMethod
import finance.iris.autopilot.domain.full.models.payment.PaymentRedirection

sealed class EditPaymentUiEvent {
    data object ChangeDefaultPaymentMethodSuccess : EditPaymentUiEvent()

    data class NavigateBack(
        val redirectEnum: PaymentRedirection
    ) : EditPaymentUiEvent()

    data class NavigateDetailPaymentMethod(val paymentMethodId: String) : EditPaymentUiEvent()

    data class NavigatePaywallSheet(val paymentMethod: PaymentMethod) : EditPaymentUiEvent()

    data class ShowAddPaymentCardSheet(val config: PaymentSheet.Configuration) : EditPaymentUiEvent()

    data class NavigateToSubscriptionDetailPaywallSheet(val paymentMethod: PaymentMethod) :
        EditPaymentUiEvent()

    data class NavigateUpgradeToYearly(val paymentMethod: PaymentMethod) : EditPaymentUiEvent()
}
