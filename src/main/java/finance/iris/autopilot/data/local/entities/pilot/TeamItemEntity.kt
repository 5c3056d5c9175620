/*
 * Holds one team's display text, links and optional disclaimer as a plain serializable value.
 */
package finance.iris.autopilot.data.local.entities.pilot

import finance.iris.autopilot.data.local.entities.utils.DisclaimerEntity
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding tolerates missing fields.
 */
@Serializable
data class TeamItemEntity(
    var teamKey: Int = 0,
    var title: String = "",
    var description: String = "",
    var companyUrl: String? = null,
    var companyImageUrl: String? = null,
    var deeplinkUrl: String? =  null,
    val disclaimerPortfolio: DisclaimerEntity? = null
)
