/*
 * Holds one team entry as an immutable serializable record, where the links, image and portfolio
 * disclaimer may be null.
 */
package finance.iris.autopilot.domain.base.models.team

import finance.iris.autopilot.domain.base.models.disclaimer.Disclaimer
import kotlinx.serialization.Serializable

/**
 * Disclaimer must also be serializable, since kotlinx.serialization needs a serializer for every
 * property type.
 */
@Serializable
data class TeamItem(
    val teamKey: Int,
    val title: String,
    val description: String,
    val companyUrl: String?,
    val companyImageUrl: String?,
    val deeplinkUrl: String?,
    val disclaimerPortfolio: Disclaimer?,
)
