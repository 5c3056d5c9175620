/*
 * Serializable analytics event whose name defaults to continued_for_free and whose schema version
 * defaults to 1; the constructor can override either value.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class ContinuedForFreeEvent(
    override val schemaVersion: Int = 1,
    override val eventName: String = "continued_for_free",
) : AnalyticsEvent()
