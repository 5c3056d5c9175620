/*
 * Combines attribution info with a redirection. Its link prefers the attribution link and falls
 * back to the URL of a Callback or URL redirection, otherwise null.
 */
package finance.iris.autopilot.domain.full.models.utils

import finance.iris.autopilot.domain.full.models.deeplink.DeepLinkRedirection

data class Deeplink(
    val appFlyerInfo: AppFlyerInfo?,
    val redirection: DeepLinkRedirection?
) {
    val link: String? = appFlyerInfo?.link
        ?: when (redirection) {
            is DeepLinkRedirection.Callback -> redirection.url
            is DeepLinkRedirection.URL -> redirection.url
            else -> null
        }
    val isAutopilotHoliday = appFlyerInfo?.deepLinkValueLocal == "autopilot_holidays"
}
