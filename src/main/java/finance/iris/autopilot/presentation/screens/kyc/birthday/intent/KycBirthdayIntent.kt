package finance.iris.autopilot.presentation.screens.kyc.birthday.intent

import java.time.LocalDate

/**
 * User actions for the Birthday KYC screen.
 */
sealed class KycBirthdayIntent {
    /** Selected date changed. */
    data class UpdateDate(val localDate: LocalDate) : KycBirthdayIntent()

    /** Requests navigation to the next screen. */
    data object NavigateNextScreen : KycBirthdayIntent()
}
