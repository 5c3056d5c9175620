/*
 * Serializable analytics event for choosing a pilot, where the name and key may both be null.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class ChoosePilotEvent(
    val pilotName: String? = null,
    val pilotKey: String? = null,
    override val schemaVersion: Int = 1,
    override val eventName: String = "choose_pilot",
) : AnalyticsEvent()
