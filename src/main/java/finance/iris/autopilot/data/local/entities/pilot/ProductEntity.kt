/*
 * Holds a serializable product record, with its price list and its free and paid perk lists kept
 * reassignable while the other fields stay fixed.
 */
package finance.iris.autopilot.data.local.entities.pilot

import kotlinx.serialization.Serializable

/**
 * Code constructing this must pass billingDefault, the only field without a default, though it may
 * be null.
 */
@Serializable
data class ProductEntity(
    val productId: String = "",
    val name: String = "",
    val teamKey: Int = 0,
    val subscriptionId: Long? = null,
    var priceEntities: List<PriceEntity>  = listOf(),
    var freePerks: List<ProductPerkEntity> = listOf(),
    var paidPerks: List<ProductPerkEntity> = listOf(),
    val billingDefault: String?,
)
