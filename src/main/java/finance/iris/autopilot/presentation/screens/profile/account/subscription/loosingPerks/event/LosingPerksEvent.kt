/*
 * One-off effects for the losing-perks screen: going back, opening the cancellation dialog, a
 * cancellation-success toast, and returning to profile.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.loosingPerks.event

sealed class LosingPerksEvent {
    data object NavigateBack : LosingPerksEvent()

    data object OpenCancellationDialog : LosingPerksEvent()

    data object ShowToastCancellationSuccess : LosingPerksEvent()

    data object NavigateToProfile : LosingPerksEvent()
}
