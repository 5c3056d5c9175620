/*
 * One-shot events a paywall screen emits for its host to act on: navigation to home, KYC, premium
 * or back, opening payment without a card, a failed payment, or continuing. Home and premium
 * navigation both carry the PricingFlowSource.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.event

import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state.PricingFlowSource

sealed class PaywallUiEvent {
    data class NavigateToHome(
        val source: PricingFlowSource
    ) : PaywallUiEvent()

    data object NavigateToKyc:PaywallUiEvent()

    data object OnBackPressed : PaywallUiEvent()

    data object OpenPaymentWithoutCard : PaywallUiEvent()

    data object PaymentFailed : PaywallUiEvent()

    data object Continue : PaywallUiEvent()

    data class NavigateToPremium(val source: PricingFlowSource, val teamKey: Int, val isAnnual: Boolean) : PaywallUiEvent()
}
