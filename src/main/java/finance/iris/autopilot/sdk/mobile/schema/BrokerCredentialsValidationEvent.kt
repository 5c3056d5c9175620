/*
 * Records the outcome of a broker credential check as a serializable analytics event, with
 * brokerName and status required.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

/**
 * Each defaulted field, including eventName and schemaVersion, may be omitted by callers.
 */
@Serializable
data class BrokerCredentialsValidationEvent(
    val brokerName: String,
    val status: String,
    val statusCode: String? = null,
    val clientIp: String? = null,
    val bodyResponse: String? = null,
    override val schemaVersion: Int = 1,
    override val eventName: String = "broker_credentials_validation",
) : AnalyticsEvent()
