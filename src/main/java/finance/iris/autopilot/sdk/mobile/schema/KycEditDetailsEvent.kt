/*
 * Serializable analytics event holding a count, with defaults of schema version 1 and name
 * kyc_edit_details.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class KycEditDetailsEvent(
    val count: Int,
    override val schemaVersion: Int = 1,
    override val eventName: String = "kyc_edit_details",
) : AnalyticsEvent()
