/*
 * Serializable analytics event carrying a flow string; schemaVersion defaults to 1 and eventName
 * to buying_power_refreshed.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class BuyingPowerRefreshedEvent(
    val flow: String,
    override val schemaVersion: Int = 1,
    override val eventName: String = "buying_power_refreshed",
) : AnalyticsEvent()
