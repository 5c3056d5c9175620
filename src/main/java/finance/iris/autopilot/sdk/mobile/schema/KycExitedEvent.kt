/*
 * Serializable analytics event carrying only its defaults: schema version 1 and name kyc_exited.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class KycExitedEvent(
    override val schemaVersion: Int = 1,
    override val eventName: String = "kyc_exited",
) : AnalyticsEvent()
