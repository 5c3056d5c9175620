package finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.event

/**
 * Sealed, so a when used as an expression must cover every event and a new subclass fails to
 * compile until it is handled. ReloadUrl accepts a null url.
 */
sealed class OAuthInstitutionConnectEvent {
    /**
     * Event emitted when an OAuth url is to be launched in a custom tab
     */
    data class LaunchCustomTab(val url: String) : OAuthInstitutionConnectEvent()

    /**
     * Event emitted when a OAuth url is to be launched on external browser.
     */
    data class LaunchExternalUrl(val url: String, val openLikeDeeplink: Boolean) : OAuthInstitutionConnectEvent()

    /**
     * Event emitted when the url is to be reloaded
     */
    data class ReloadUrl(val url: String?) : OAuthInstitutionConnectEvent()

    /**
     * Event emitted when the user is to contact support, with whether intercom is enabled
     */
    data class ContactSupport(val isIntercomEnabled: Boolean) : OAuthInstitutionConnectEvent()

    /**
     * Event emitted when user navigates back
     */
    data object OnBack : OAuthInstitutionConnectEvent()
}
