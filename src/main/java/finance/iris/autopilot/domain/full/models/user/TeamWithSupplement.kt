/*
 * Serializable team response whose link list is split into disclosure links and social media
 * links, both recomputed from links and formADVPart2BUrl on every access.
 */
package finance.iris.autopilot.domain.full.models.user

import finance.iris.autopilot.domain.base.base.entities.Response
import finance.iris.autopilot.domain.base.models.link.Link
import finance.iris.autopilot.domain.base.models.link.LinkSource
import kotlinx.serialization.Serializable

@Serializable
data class TeamWithSupplement(
    val teamKey: Int?,

    val title: String?,

    val companyImageUrl: String?,

    val formADVPart2BUrl: String?,

    val links: List<Link>,
): Response {
    val allDisclosuresLinks: List<Link>
        get() {

            val whitepaperLinks = links.filter { it.linkSource == LinkSource.WHITEPAPER }

            // A null or blank URL adds no Form ADV entry; otherwise one is built and put first, so
            // a set URL plus two whitepaper links yields three links.
            return if (formADVPart2BUrl.isNullOrBlank()) {
                whitepaperLinks
            } else {
                listOf(
                    Link(
                        0,
                        "Form ADV",
                        formADVPart2BUrl,
                        LinkSource.ADV,
                        "Form ADV",
                    )
                ) + whitepaperLinks
            }
        }

    /**
     * Whitepaper, ADV and UNKNOWN sources are excluded, so every remaining source counts as social
     * media.
     */
    val allSocialMediaLinks: List<Link>
        get() = links.filter { link ->
            link.linkSource !in listOf(
                LinkSource.WHITEPAPER,
                LinkSource.ADV,
                LinkSource.UNKNOWN,
            )
        }
}
