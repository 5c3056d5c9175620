/*
 * Sealed set of review prompt events; its single case asks to show the Play Store prompt.
 */
package finance.iris.autopilot.presentation.screens.reviewPrompt.event

sealed class ReviewPromptEvent {

    data object ShowPlayStorePrompt : ReviewPromptEvent()

}
