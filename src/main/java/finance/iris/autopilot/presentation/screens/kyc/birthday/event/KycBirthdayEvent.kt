package finance.iris.autopilot.presentation.screens.kyc.birthday.event

/**
 * Side-effect events emitted for the Birthday KYC screen.
 */
sealed class KycBirthdayEvent {

    /**
     * Signals the screen to navigate to the next screen.
     */
    data object NavigateNextScreen : KycBirthdayEvent()
}
