/*
 * Holds the Birthday KYC screen's date as separate day, month and year strings.
 */
package finance.iris.autopilot.presentation.screens.kyc.birthday.state

data class KycBirthdayState(
    val day: String = "",
    val month: String = "",
    val year: String = "",
)
