/*
 * Serializable record of one content item with its value text, type, creation time and links,
 * optionally tied to a team, portfolio item and notification.
 */
package finance.iris.autopilot.data.local.entities.investorUpdate

import finance.iris.autopilot.data.local.entities.home.MainPortfolioItemEntity
import finance.iris.autopilot.data.local.entities.pilot.LinkEntity
import finance.iris.autopilot.data.local.entities.pilot.TeamItemEntity
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization needs every nested type here, including the link list elements, to be
 * serializable as well.
 */
@Serializable
data class ContentEntity(
    val contentKey: Int,
    val team: TeamItemEntity?,
    val mainPortfolioItem: MainPortfolioItemEntity?,
    val createdAt: Long,
    val value: String,
    val links: List<LinkEntity>,
    val contentType: String,
    val notification: NotificationEntity?,
)
