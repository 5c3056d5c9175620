/*
 * Defines the single event OnDeleted, which DeleteAccountCallback action 0 sends.
 */
package finance.iris.autopilot.presentation.screens.profile.account.deleteAccount.event

sealed class DeleteAccountEvent {
    data object OnDeleted : DeleteAccountEvent()
}
