/*
 * Holds the upgrade's amount due and credit, plus a price list from which the licensed and metered
 * prices are looked up on each access.
 */
package finance.iris.autopilot.domain.base.models.pricing

import finance.iris.autopilot.domain.base.base.entities.Response

import kotlinx.serialization.Serializable

@Serializable
data class UpgradePlanSubscriptionInfo(
    val amountDue: Double,
    val daysCredited: Int,
    val amountCredited: Double,
    val price: List<Price>
) : Response{
    /**
     * This throws NoSuchElementException if no price is licensed, and the earliest match in the
     * list wins; the metered lookup below works the same way.
     */
    val licensePrice: Price
        get() = price.first { it.usageType == ProductUsageType.LICENSED }

    val meteredPrice: Price
        get() = price.first { it.usageType == ProductUsageType.METERED }
}
