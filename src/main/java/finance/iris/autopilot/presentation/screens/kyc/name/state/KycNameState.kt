/*
 * Holds the KYC name form's two text fields, its loading flag and an optional error.
 */
package finance.iris.autopilot.presentation.screens.kyc.name.state

import finance.iris.autopilot.common.AppError

data class KycNameState(
    val firstName: String = "",
    val lastName: String = "",
    val isLoading: Boolean = false,
    val error: AppError? = null,
) {
    /**
     * Computed once when each copy is built, and blank or whitespace-only names count as empty;
     * e.g. firstName "Ann" with lastName "  " gives false.
     */
    val isValid = firstName.trim().isNotEmpty() && lastName.trim().isNotEmpty()
}
