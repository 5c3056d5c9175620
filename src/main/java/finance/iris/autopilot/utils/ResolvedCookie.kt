/*
 * Carries a resolved cookie string, its source and the key lists from manager and webview.
 */
package finance.iris.autopilot.utils

import finance.iris.autopilot.domain.full.models.broker.BrokerName

data class ResolvedCookie(
    val cookieString: String,
    val source: CookieSource,
    val cookieKeysFromManager: List<String>,
    val cookieKeysFromWebview: List<String>
) {
    fun cookieFor(broker: BrokerName): String {
        // Only YODA with a blank cookie gets the fixed test cookie.
        return when {
            broker == BrokerName.YODA && cookieString.isBlank() -> "user=test; platform=android;"
            else -> cookieString
        }
    }
}
