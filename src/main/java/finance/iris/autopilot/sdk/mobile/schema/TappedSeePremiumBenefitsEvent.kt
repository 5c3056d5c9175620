/*
 * Serializable analytics event record with a required tier name and total allocation, written
 * under snake_case keys. Decoding fails if either key is missing.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TappedSeePremiumBenefitsEvent(
    @SerialName("tier_name")
    val tierName                : String,
    @SerialName("current_total_allocation")
    val currentTotalAllocation  : String,
    override val schemaVersion  : Int    = 1,
    override val eventName      : String = EVENT_NAME
) : AnalyticsEvent() {
    companion object {
        /**
         * Also the default for eventName, so the two always match.
         */
        const val EVENT_NAME = "tapped_see_premium_benefits"
    }
}
