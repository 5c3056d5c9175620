/*
 * Serializable analytics record of a broker connection step that timed out, sent as
 * "broker_time_out" with schema version 1.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

/**
 * Both flags default to false when a caller omits them.
 */
@Serializable
internal data class BrokerTimeOutEvent(
    val brokerName: String,
    val stepName: BrokerConnectStepName,
    val isScriptLoaded: Boolean = false,
    val isFromWebView: Boolean = false,
    override val schemaVersion: Int = 1,
    override val eventName: String = "broker_time_out",
) : AnalyticsEvent()
