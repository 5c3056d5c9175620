/*
 * Serializable tapped_average_delay analytics event, at schema version 1, with a required
 * portfolioKey serialized under its own property name.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class TappedAverageDelayEvent(
    val portfolioKey: String,

    override val schemaVersion: Int = 1,
    override val eventName: String = "tapped_average_delay",
) : AnalyticsEvent()
