/*
 * Serializable analytics event that carries a portfolio key, with schema version 1 and its event
 * name supplied as overridable defaults.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class TappedNumberAutopilotingEvent (
    val portfolioKey: String,
    override val schemaVersion: Int = 1,
    override val eventName: String = "tapped_number_autopiloting"
) : AnalyticsEvent()
