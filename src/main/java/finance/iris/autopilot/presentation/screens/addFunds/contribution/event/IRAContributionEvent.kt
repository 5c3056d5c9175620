/*
 * Events for the contribution screen; the only case is a data-free object.
 */
package finance.iris.autopilot.presentation.screens.addFunds.contribution.event

sealed class IRAContributionEvent {
    data object NavigateToConfirmOrders : IRAContributionEvent()
}
