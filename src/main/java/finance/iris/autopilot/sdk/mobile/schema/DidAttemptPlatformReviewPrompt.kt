package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

/**
 * Analytics event sent when the SDK attempts to show the platform's in-app
 * review prompt.
 */
@Serializable
public data class DidAttemptPlatformReviewPrompt(
    override val eventName: String = "did_attempt_platform_review_prompt",
    override val schemaVersion: Int = 1,
    override val neverPrependOnboarding: Boolean = true,
) : AnalyticsEvent()
