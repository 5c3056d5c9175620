package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.connect

import finance.iris.autopilot.utils.CookieSource

/**
 * One source-specific attempt the connect pipeline will fire.
 *
 * @property source the [finance.iris.autopilot.utils.CookieSource] that produced the header.
 * @property cookieHeader cookie header string for the outbound request.
 * @property hostOverride optional host to use instead of the default one.
 */
data class CookieAttempt(
    val source: CookieSource,
    val cookieHeader: String,
    val hostOverride: String?
)
