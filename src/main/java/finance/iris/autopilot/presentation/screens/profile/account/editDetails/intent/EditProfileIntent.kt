/*
 * User actions the edit-profile screen sends in: going back, dismissing the error or success
 * dialog, and text changes to each of the four editable profile fields.
 */
package finance.iris.autopilot.presentation.screens.profile.account.editDetails.intent

sealed class EditProfileIntent {
    object NavigateBack : EditProfileIntent()
    data object DismissError : EditProfileIntent()
    data object DismissSuccessUpdateDialog : EditProfileIntent()

    // Form input events
    data class UpdateFirstName(val firstName: String) : EditProfileIntent()
    data class UpdateLastName(val lastName: String) : EditProfileIntent()
    data class UpdateEmail(val email: String) : EditProfileIntent()
    data class UpdatePhone(val phone: String) : EditProfileIntent()
}
