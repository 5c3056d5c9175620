/*
 * Serializable analytics event that carries a widget's class name.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

/**
 * Overrides AnalyticsEvent's schemaVersion and eventName, with defaults of 1 and "widget_enabled".
 */
@Serializable
data class WidgetEnabledEvent(
    val className: String,
    override val schemaVersion: Int = 1,
    override val eventName: String = "widget_enabled",
) : AnalyticsEvent()
