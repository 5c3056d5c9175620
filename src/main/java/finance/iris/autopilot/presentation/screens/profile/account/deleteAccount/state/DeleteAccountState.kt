/*
 * Both flags start false; unrecognised DeleteAccountCallback actions reset state to this default.
 */
package finance.iris.autopilot.presentation.screens.profile.account.deleteAccount.state

data class DeleteAccountState(
    val isDeletingAccount: Boolean = false,
    val isModalDeleteVisible: Boolean = false
)
