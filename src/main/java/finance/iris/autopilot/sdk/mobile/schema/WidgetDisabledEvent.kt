/*
 * Records one class name as a serializable analytics event, with default schemaVersion and
 * eventName values.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class WidgetDisabledEvent(
    val className: String,
    override val schemaVersion: Int = 1,
    override val eventName: String = "widget_disabled",
) : AnalyticsEvent()
