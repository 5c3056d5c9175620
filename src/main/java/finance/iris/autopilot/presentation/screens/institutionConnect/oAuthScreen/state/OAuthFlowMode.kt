package finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.state

/**
 * Where the broker's authorization page opens: inside the app's browser engine, or outside it
 * (custom tab or external browser), coming back through the callback deeplink.
 */
enum class OAuthFlowMode {
    InAppBrowser,
    ExternalBrowser,
}
