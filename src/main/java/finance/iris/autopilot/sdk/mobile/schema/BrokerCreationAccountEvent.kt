/*
 * Serializable analytics event for broker account creation, pairing a broker name with a status;
 * schema version and event name default.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class BrokerCreationAccountEvent(
    val brokerName: String,
    val status: BrokerCreationAccountStatus,
    override val schemaVersion: Int = 1,
    override val eventName: String = "broker_account_creation",
) : AnalyticsEvent()
