/*
 * Holds one-shot screen outcomes; its sole case signals navigation after success.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist.event

sealed class InternationalWaitListEvent {
    data object OnNavigateSuccessful: InternationalWaitListEvent()
}
