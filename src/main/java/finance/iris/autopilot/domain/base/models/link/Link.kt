/*
 * Holds one serializable link record and builds a display address from its url's domain plus a
 * team-name path.
 */
package finance.iris.autopilot.domain.base.models.link

import finance.iris.autopilot.common.getDomain
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.base.entities.Response
import kotlinx.serialization.Serializable

@Serializable
data class Link(
    val linkKey: Int?,
    val description: String?,
    val url: String?,
    val linkSource: LinkSource?,
    val displayName: String?,
) : Response {

    fun getDomain(teamName: String?): String {
        val domain = url?.getDomain()
        // Append the team name as a path unless the domain already contains it
        val path = when {
            // With domain example.com and team "Blue Fund" the result is example.com/bluefund,
            // while team "EXAMPLE" adds nothing because the check ignores case.
            teamName != null && !domain.orEmpty().contains(teamName, ignoreCase = true) ->
                "/${teamName.replace(" ", "").lowercase()}"
            else -> ""
        }
        return "${domain.orEmpty()}$path"
    }
}
