/*
 * Serializable analytics event carrying a required state string plus an optional message and
 * broker name, both null by default, with schema version defaulting to 1.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class KycValidateIdStateEvent(
    val state: String,
    val message: String? = null,
    val brokerName: String? = null,
    override val schemaVersion: Int = 1,
    override val eventName: String = "kyc_validate_id_state",
) : AnalyticsEvent()
