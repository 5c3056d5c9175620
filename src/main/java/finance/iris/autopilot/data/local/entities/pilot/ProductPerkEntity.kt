/*
 * Serializable perk record whose team key, description and inclusion flag all default to null.
 */
package finance.iris.autopilot.data.local.entities.pilot

import kotlinx.serialization.Serializable

@Serializable
data class ProductPerkEntity(
    val teamKey: Int? = null,
    val description: String? = null,
    val isIncluded: Boolean? = null
)
