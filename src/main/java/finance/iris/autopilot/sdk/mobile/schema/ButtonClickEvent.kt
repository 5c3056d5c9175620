package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

/**
 * Button click event.
 */
@Serializable
internal data class ButtonClickEvent(
    val buttonName: String,
    override val schemaVersion: Int = 1,
    override val eventName: String = "button_click",
) : AnalyticsEvent()
