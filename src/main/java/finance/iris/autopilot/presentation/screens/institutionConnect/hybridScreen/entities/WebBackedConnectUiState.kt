/*
 * Groups web view state, navigation history, cookie state and visibility flags into one value.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities

/**
 * No field has a default, so every value must be given when an instance is built.
 */
data class WebBackedConnectUiState(
    val webViewState: WebViewState,
    val navigationHistory: WebBackendInstitutionConnectState,
    val cookieState: WebBackendCookieState,
    val isWebViewVisible: Boolean,
    val isVisibleBackButton: Boolean,
    val isVPNActive: Boolean
)
