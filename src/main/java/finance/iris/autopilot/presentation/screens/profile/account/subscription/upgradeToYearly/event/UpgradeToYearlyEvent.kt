/*
 * Sealed set of one-off events for the yearly upgrade screen; the card-change navigation event
 * carries an optional payment id that defaults to null.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly.event

sealed class UpgradeToYearlyEvent {
    data class NavigateToChangeCreditCards(val paymentId: String? = null): UpgradeToYearlyEvent()
    data object OnBack: UpgradeToYearlyEvent()
    data object NavigationComplete: UpgradeToYearlyEvent()
    data object UpgradePlanError: UpgradeToYearlyEvent()
}
