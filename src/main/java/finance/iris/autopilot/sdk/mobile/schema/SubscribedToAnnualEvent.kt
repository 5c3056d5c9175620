/*
 * Payload-free analytics event whose defaults give the name subscribed_to_annual and schema
 * version 1.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class SubscribedToAnnualEvent(
    override val schemaVersion: Int = 1,
    override val eventName: String = "subscribed_to_annual",
) : AnalyticsEvent()
