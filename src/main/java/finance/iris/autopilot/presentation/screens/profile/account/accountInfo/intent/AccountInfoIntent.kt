/*
 * Lists the user actions for the account info screen: logout, and showing or hiding the logout
 * modal.
 */
package finance.iris.autopilot.presentation.screens.profile.account.accountInfo.intent

sealed class AccountInfoIntent {
    data object PressedLogout : AccountInfoIntent()
    data object ShowModalLogout : AccountInfoIntent()
    data object HideModalLogout : AccountInfoIntent()
}
