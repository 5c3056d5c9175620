/*
 * Confirms an upgrade response by delegating to payment-method validation and update.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.detail

internal suspend fun SubscriptionDetailViewModel.confirmUpgradeResponse() =
    validateAndUpdatePaymentMethod()
