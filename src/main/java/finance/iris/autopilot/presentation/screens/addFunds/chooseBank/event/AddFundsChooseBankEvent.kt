/*
 * Sealed event type with one case, navigating to add funds with an id.
 */
package finance.iris.autopilot.presentation.screens.addFunds.chooseBank.event

/**
 * Choose Bank Event
 */
sealed class AddFundsChooseBankEvent {
    data class NavigateToAddFunds(val id: String) : AddFundsChooseBankEvent()
}
