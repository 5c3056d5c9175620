/*
 * Serializable analytics event whose name defaults to connected_contacts and whose schema version
 * defaults to 1; the constructor can override either value.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class ConnectedContactsEvent(
    override val schemaVersion: Int = 1,
    override val eventName: String = "connected_contacts",
) : AnalyticsEvent()
