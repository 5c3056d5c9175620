package finance.iris.autopilot.presentation.screens.kyc.welcome.helper

/**
 * Icon at the top of the incomplete-KYC welcome: none when the dismissal flag can't be read, a
 * back arrow once the RIA prompt was dismissed before, a close button otherwise.
 */
enum class IncompleteKycBackIcon {
    NONE,
    BACK_ARROW,
    CLOSE,
}
