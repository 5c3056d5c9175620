/*
 * Describes one master portfolio by its names, subtitle and image URLs, kept as a plain
 * serializable value.
 */
package finance.iris.autopilot.data.local.entities.approval

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding tolerates missing keys.
 */
@Serializable
class MasterPortfolioItemEntity(
    var portfolioName: String = "",
    var fullName: String = "",
    var subtitle: String = "",
    var profileImage: String = "",
    var profileImageLargeUrl: String? = null,
    var portfolioCardImageUrl: String? = null
)
