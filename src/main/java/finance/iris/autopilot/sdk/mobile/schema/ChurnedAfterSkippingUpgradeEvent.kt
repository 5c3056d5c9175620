package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

/**
 * Analytics event carrying an optional [cancellationReason].
 *
 * Shares the event name with [ChurnedAfterSkippingUpgradePromptEvent].
 */
@Serializable
public data class ChurnedAfterSkippingUpgradeEvent(
    val cancellationReason: String? = null,
    override val schemaVersion: Int = 1,
    override val eventName: String = "churned_after_skipping_upgrade_prompt",
) : AnalyticsEvent()
