/*
 * Models the ways a broker connection is made: OAuth opened in the app or externally, each
 * carrying a URL, a foreground or background browser, or an API request.
 */
package finance.iris.autopilot.domain.full.models.broker

sealed class ConnectionType {
    sealed class Oauth : ConnectionType() {
        abstract val url: String

        data class InApp(override val url: String) : Oauth()

        data class External(override val url: String) : Oauth()
    }

    data object ForegroundBrowser : ConnectionType()

    data object BackgroundBrowser : ConnectionType()

    data object ApiRequest : ConnectionType()
}
