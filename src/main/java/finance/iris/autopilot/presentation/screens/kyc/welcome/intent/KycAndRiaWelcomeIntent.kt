/*
 * Declares the user actions and data requests for the KYC-and-RIA welcome screen as stateless
 * singleton intents.
 */
package finance.iris.autopilot.presentation.screens.kyc.welcome.intent

/**
 * Sealed, so a `when` over these intents can be exhaustive.
 */
sealed class KycAndRiaWelcomeIntent {
    data object PressedBackIcon : KycAndRiaWelcomeIntent()
    data object PressedCloseIcon : KycAndRiaWelcomeIntent()
    data object PressedNavigation : KycAndRiaWelcomeIntent()
    data object LoadInitialData : KycAndRiaWelcomeIntent()
    data object ClearData : KycAndRiaWelcomeIntent()
    data object DismissError : KycAndRiaWelcomeIntent()
}
