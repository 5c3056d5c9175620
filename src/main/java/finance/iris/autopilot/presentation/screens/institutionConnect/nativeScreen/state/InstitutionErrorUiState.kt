/*
 * Error flags, a non-US counter and the causing AppError for the connect screen; every field
 * defaults to hidden, zero or null, and isVisible reflects only the toast flag.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.state

import finance.iris.autopilot.common.AppError

data class InstitutionErrorUiState(
    val isToastNotificationVisible: Boolean = false,
    val isDialogErrorVisible: Boolean = false,
    val isLabelErrorVisible: Boolean = false,
    val isNonUSAccountVisible: Boolean = false,
    val nonUSAccountErrorCounter: Int = 0,
    val isStillHavingTroubleVisible: Boolean = false,
    val error: AppError? = null,
) {
    /** The error toast is shown: the screen clears the keyboard's focus. */
    val isVisible: Boolean get() = isToastNotificationVisible
}
