package finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.state

/**
 * What the OAuth browser is doing: idle, clearing the broker's old cookies before a fresh
 * attempt, or loading the broker's authorization page.
 */
enum class WebViewState {
    Idle,
    CleaningData,
    Loading,
}
