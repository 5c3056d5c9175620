package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen

/**
 * Places that start the loading animation right before the institution is registered; the
 * loading coordinator starts it at most once per place.
 */
enum class PreRegisterInstitutionCallSite {
    CookieCollectorBeforeRegister,
}
