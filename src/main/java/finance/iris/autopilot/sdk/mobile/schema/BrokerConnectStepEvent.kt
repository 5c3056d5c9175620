/*
 * Serializable analytics record of one broker connection step, sent with a default event name of
 * broker_connect_step and schema version 1.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class BrokerConnectStepEvent(
    val brokerName: String,
    val stepName: BrokerConnectStepName,
    val message: String? = null,
    val isFromWebView: Boolean = false,
    val plaidOAuthFlowType: String? = null,
    override val schemaVersion: Int = 1,
    override val eventName: String = "broker_connect_step"
) : AnalyticsEvent()
