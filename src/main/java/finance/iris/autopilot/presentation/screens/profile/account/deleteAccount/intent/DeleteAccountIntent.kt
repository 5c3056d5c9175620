/*
 * The three intents that DeleteAccountCallback actions 3, 1 and 2 pass to onProceedIntent.
 */
package finance.iris.autopilot.presentation.screens.profile.account.deleteAccount.intent

sealed class DeleteAccountIntent {
    data object DeleteAccount: DeleteAccountIntent()
    data object ShowModalDelete: DeleteAccountIntent()
    data object HideModalDelete: DeleteAccountIntent()
}
