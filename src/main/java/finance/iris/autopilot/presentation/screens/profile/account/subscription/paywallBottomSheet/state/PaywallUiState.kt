/*
 * Groups the paywall's six sub-states into one value for the screen.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.state

data class PaywallUiState(
    val processState: ProcessState,
    val pricingState: PricingState,
    val rewardsState: RewardsState,
    val teamChallengeState: TeamChallengeState,
    val paymentMethodState: PaymentMethodState,
    val uiConfigState: UiConfigState,
) {
    /**
     * These shortcuts are read from the sub-states once, when the object is built. They are not
     * part of equals, and copy rebuilds them.
     */
    val isProductLoading = processState.isProductLoading
    val error = processState.error
    val perkIdSelected = pricingState.perkIdSelected
    val currentPaymentMethod = paymentMethodState.currentPaymentMethod
}
