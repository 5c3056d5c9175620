/*
 * Declares the one-off logout event the account info screen can emit.
 */
package finance.iris.autopilot.presentation.screens.profile.account.accountInfo.event

sealed class AccountInfoEvent {
    data object OnLogout : AccountInfoEvent()
}
