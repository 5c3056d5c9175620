package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

/**
 * Analytics event without extra payload.
 *
 * Shares the event name with [ChurnedAfterSkippingUpgradeEvent].
 */
@Serializable
public data class ChurnedAfterSkippingUpgradePromptEvent(
    override val schemaVersion: Int = 1,
    override val eventName: String = "churned_after_skipping_upgrade_prompt",
) : AnalyticsEvent()
