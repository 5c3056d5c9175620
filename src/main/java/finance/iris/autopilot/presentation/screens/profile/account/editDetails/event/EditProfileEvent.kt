/*
 * One-shot event the edit-profile screen emits to leave the screen.
 */
package finance.iris.autopilot.presentation.screens.profile.account.editDetails.event

sealed class EditProfileEvent {
    data object NavigateBack : EditProfileEvent()
}
