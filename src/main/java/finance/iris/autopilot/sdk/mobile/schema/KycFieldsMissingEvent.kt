/*
 * Serializable analytics event with an institution name and a count, with defaults of schema
 * version 1 and name kyc_fields_missing.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class KycFieldsMissingEvent(
    val institutionName: String,
    val count: Int,
    override val schemaVersion: Int = 1,
    override val eventName: String = "kyc_fields_missing",
) : AnalyticsEvent()
