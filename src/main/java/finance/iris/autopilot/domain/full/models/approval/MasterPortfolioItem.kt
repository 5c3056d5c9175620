/*
 * Carries serializable display data for one portfolio: names, subtitle and image references.
 */
package finance.iris.autopilot.domain.full.models.approval

import kotlinx.serialization.Serializable

@Serializable
data class MasterPortfolioItem(
    val portfolioName: String,
    val fullName: String,
    val subtitle: String,
    val profileImage: String,
    val profileImageLargeUrl: String?,
    val portfolioCardImageUrl: String?
)
