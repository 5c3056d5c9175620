/*
 * Serializable analytics event with an optional location, defaulting to schema version 1 and the
 * name user_did_see_review_prompt.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

/**
 * Unlike UpdateAllocationEvent, this class overrides neverPrependOnboarding and sets it to true by
 * default.
 */
@Serializable
data class UserDidSeeReviewPromptEvent(
    val location: String? = null,
    override val schemaVersion: Int = 1,
    override val eventName: String = "user_did_see_review_prompt",
    override val neverPrependOnboarding: Boolean = true
) : AnalyticsEvent()
