/*
 * Describes an analytics event for an opened push notification, carrying optional notification
 * details plus a fixed event name and schema version.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so the event can be built with any subset of details; unset ones stay
 * null.
 */
@Serializable
data class PushNotificationOpenedEvent(
    val title: String? = null,
    val body: String? = null,
    val category: String? = null,
    val action: String? = null,
    val institutionName: String? = null,
    override val schemaVersion: Int = 1,
    override val eventName: String = "push_notification_opened",
) : AnalyticsEvent()
