/*
 * Serializable analytics event that carries the class name of a widget the user interacted with.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

/**
 * The defaults of 1 and "widget_user_interaction" override AnalyticsEvent's fields.
 */
@Serializable
data class WidgetUserInteractionEvent(
    val className: String,
    override val schemaVersion: Int = 1,
    override val eventName: String = "widget_user_interaction",
) : AnalyticsEvent()
