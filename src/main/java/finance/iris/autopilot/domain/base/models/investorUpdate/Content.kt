/*
 * Holds one deserialized content entry with its optional team and portfolio item, creation
 * instant, text, links, type and optional notification, and serves as a Response. The creation
 * instant goes through InstantComponentSerializer, and isNotViewed reads unread state from the
 * notification alone.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package finance.iris.autopilot.domain.base.models.investorUpdate

import finance.iris.autopilot.domain.base.base.entities.Response
import finance.iris.autopilot.domain.base.models.link.Link
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolioItem
import finance.iris.autopilot.domain.base.models.team.TeamItem
import kotlin.time.Instant
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.InstantComponentSerializer

@Serializable
data class Content(
    val contentKey: Int,
    val team: TeamItem?,
    val mainPortfolioItem: MainPortfolioItem?,
    @Serializable(with = InstantComponentSerializer::class)
    val createdAt: Instant,
    val value: String,
    val title: String? = null,
    val links: List<Link>,
    val contentType: ContentType,
    val notification: Notification?
): Response {
    fun isNotViewed(): Boolean {
        // Content without a notification counts as viewed; only a notification whose ackedAt is
        // still null makes it unviewed.
        return notification != null && notification.ackedAt == null
    }
}
