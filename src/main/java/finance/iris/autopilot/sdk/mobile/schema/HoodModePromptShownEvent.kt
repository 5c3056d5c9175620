/*
 * Payload-free serializable analytics event; its version and name come from constructor defaults
 * unless a caller overrides them.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class HoodModePromptShownEvent(
    override val schemaVersion: Int = 1,
    override val eventName: String = "hood_mode_prompt_shown",
) : AnalyticsEvent()
