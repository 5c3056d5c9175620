/*
 * Holds the login form state as one value: the typed credentials, loading and error flags, URL
 * load status and password error display flags.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities

import finance.iris.autopilot.common.AppError

data class LoginState(
    val isLoading: Boolean = false,
    val error: AppError? = null,
    val user: String = "",
    val password: String = "",
    val loginUrlLoaded: Boolean = false,
    val isFailedUrlLoading: Boolean = false,
    val isToastUsernameErrorVisible: Boolean = false,
    val hasUnconfirmedError: Boolean = false,
    /** Keeps the current loading flag through the first error-free login state. */
    val keepLoading: Boolean = false,
    val isPasswordErrorShown: Boolean = false,
    val isPasswordErrorHighlighted: Boolean = false,
    val isPasswordResetShown: Boolean = false,
) {
    /**
     * Computed once at construction and true only when both strings are non-empty, so user " "
     * with password "x" gives true.
     */
    val hasCredentials: Boolean = user.isNotEmpty() && password.isNotEmpty()
}
