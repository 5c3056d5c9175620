/*
 * Serializable analytics event whose defaults give schema version 1 and the name hood_mode_seen.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class HoodModeSeenEvent(
    override val schemaVersion: Int = 1,
    override val eventName: String = "hood_mode_seen",
) : AnalyticsEvent()
