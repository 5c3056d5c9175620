package finance.iris.autopilot.domain.base.models.pricing

import kotlinx.serialization.Serializable

/**
 * Represents a perk of a product or service.
 *
 * This data class holds information about a perk associated with a product or service.
 * It includes the key (teamKey), description, and inclusion status (isIncluded) of the perk.
 *
 * @property teamKey The key of the perk.
 * @property description The description of the perk.
 * @property isIncluded Whether the perk is included in the product/service.
 */
@Serializable
data class ProductPerk(
    val teamKey: Int,
    val description: String,
    val isIncluded: Boolean
)
