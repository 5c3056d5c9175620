/*
 * User actions the losing-perks screen can send: go back, show the confirmation dialog, confirm
 * cancellation or keep the subscription, and dismiss an error.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.loosingPerks.intent

sealed class LosingPerksIntent {
    data object NavigateBack : LosingPerksIntent()

    data object ShowConfirmationDialog : LosingPerksIntent()

    data object ConfirmCancellation : LosingPerksIntent()

    data object KeepSubscription : LosingPerksIntent()

    data object DismissError : LosingPerksIntent()
}
