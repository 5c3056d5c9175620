/*
 * Serializable billing price record: an amount per intervalCount of interval units, with usage
 * type, billing scheme and annualAUMFeePercent.
 */
package finance.iris.autopilot.data.local.entities.pilot

import kotlinx.serialization.Serializable

/**
 * With default decoding settings, the fields without defaults must be present in input, even as
 * null.
 */
@Serializable
data class PriceEntity(
    val priceId: String = "",
    val unitAmount: Double?,
    val interval: String = "",
    val intervalCount: Int = 0,
    val displayInterval: String = "",
    val usageType: String?,
    val billingScheme: String?,
    val annualAUMFeePercent: Double?,
)
