/*
 * Wraps attribution data for a deep link as a Request. It takes the link and referrer from the
 * click event JSON, treating a missing key as null. It then reads team and portfolio numbers from
 * a link path that starts with "landing".
 */
package finance.iris.autopilot.domain.full.models.utils

import android.net.Uri

import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.models.deeplink.DeeplinkFromType

import org.json.JSONObject

data class AppFlyerInfo(
    val deepLinkValueLocal: String?,
    val mediaSource: String,
    val campaign: String,
    val clickEvent: JSONObject?,
    val deeplinkFromType: DeeplinkFromType? = null,
) : Request {
    val link: String? = clickEvent?.run {
        try {
            getString("link")
        } catch (e: Exception) {
            null
        }
    }
    private val referrer: String? = try {
        clickEvent?.getString("referrer")
    } catch (e: Exception) {
        null
    }
    /**
     * An explicit local value wins over the click event's referrer.
     */
    val deepLinkValue: String? = deepLinkValueLocal ?: referrer

    /**
     * Example: the path /landing/12/34 gives team 12 and portfolio 34. Any other first segment
     * gives no keys.
     */
    private val uriPathSegments = link?.let { Uri.parse(it) }?.pathSegments?.let { list ->
        // contains first segment "landing"
        if (list.firstOrNull() == "landing") list.drop(1) else emptyList()
    }
    val teamKey: Int? = uriPathSegments?.getOrNull(0)?.toIntOrNull()
    val portfolioKey: Int? = uriPathSegments?.getOrNull(1)?.toIntOrNull()

    val isKeyValid = teamKey != null || portfolioKey != null
}
