/*
 * Serializable team record with key, title, company image, Form ADV Part 2B URL and links; every
 * field has a default, so absent fields decode as null or empty.
 */
package finance.iris.autopilot.data.local.entities.user

import finance.iris.autopilot.data.local.entities.pilot.LinkEntity
import kotlinx.serialization.Serializable

@Serializable
data class TeamWithSupplementEntity(
    val id: Long = 0,
    val teamKey: Int? = null,
    val title: String? = null,
    val companyImageUrl: String? = null,
    val formADVPart2BUrl: String? = null,
    val links: List<LinkEntity> = emptyList(),
)
