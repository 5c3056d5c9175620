/*
 * Carries Open Graph tag values for a link as a serializable Response, deriving content presence,
 * a LinkSource from the url, and a video flag.
 */
package finance.iris.autopilot.domain.base.models.investorUpdate

import finance.iris.autopilot.domain.base.base.entities.Response
import finance.iris.autopilot.domain.base.models.link.LinkSource

import kotlinx.serialization.Serializable

@Serializable
data class OGTagData(
    val title: String?,
    val description: String?,
    val image: String?,
    val url: String,
    val type: String?,
) : Response {
    /**
     * url is left out, since it is non-null and always present.
     */
    val hasContent: Boolean
        get() = title != null || description != null || image != null || type != null

    val source: LinkSource
        get() = when {
            // Checks run top to bottom and the first substring hit wins, so a url containing both
            // youtube.com and x.com gives YOUTUBE.
            url.contains("youtube.com", ignoreCase = true) -> LinkSource.YOUTUBE
            url.contains("instagram.com", ignoreCase = true) -> LinkSource.INSTAGRAM
            url.contains("x.com", ignoreCase = true) -> LinkSource.X
            url.contains("facebook.com", ignoreCase = true) -> LinkSource.FACEBOOK
            url.contains("linkedin.com", ignoreCase = true) -> LinkSource.LINKEDIN
            url.contains("tiktok.com", ignoreCase = true) -> LinkSource.TIKTOK
            else -> LinkSource.WEBSITE
        }

    /**
     * A null type gives false.
     */
    val isVideo: Boolean
        get() = type?.contains("video", ignoreCase = true) == true
}
