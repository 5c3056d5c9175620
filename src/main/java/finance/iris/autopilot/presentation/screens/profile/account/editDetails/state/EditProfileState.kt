/*
 * Holds the edit-profile screen's UI state, including form fields and the loaded user.
 */
package finance.iris.autopilot.presentation.screens.profile.account.editDetails.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.full.models.user.User

/**
 * Immutable snapshot: hasChanges is set in the body, so it is worked out at construction, and each
 * copy() works it out again from the new field values.
 */
data class EditProfileState(
    val isLoading: Boolean,
    val errorMessage: AppError?,
    val isSuccessUpdateDialogVisible: Boolean,
    val firstName: String,
    val lastName: String,
    val email: String,
    val phoneNumber: String,
    val userInformation: User?,
) {
    // Without loaded user information every field counts as changed
    val hasChanges: Boolean = userInformation?.let {
        // True if any of the four fields differs from the loaded user; e.g. editing firstName and
        // then restoring its original text gives false again.
        it.lastName != lastName || it.firstName != firstName || it.email != email || it.phoneNumber != phoneNumber
    } ?: true
}
