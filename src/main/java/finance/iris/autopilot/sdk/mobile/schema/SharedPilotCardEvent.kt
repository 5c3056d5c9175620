/*
 * Serializable analytics event for a shared pilot card.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so no arguments are needed.
 */
@Serializable
data class SharedPilotCardEvent(
    val sharedTo: String? = null,
    override val schemaVersion: Int = 1,
    override val eventName: String = "shared_pilot_card",
) : AnalyticsEvent()
