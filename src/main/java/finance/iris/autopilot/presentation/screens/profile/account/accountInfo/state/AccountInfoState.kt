/*
 * Holds whether the logout modal is visible and whether a session is being removed.
 */
package finance.iris.autopilot.presentation.screens.profile.account.accountInfo.state

data class AccountInfoState(val isModalLogoutVisible: Boolean = false, val isRemovingSession: Boolean = false)
