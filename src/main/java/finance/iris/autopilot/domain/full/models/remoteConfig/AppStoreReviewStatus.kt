/*
 * Maps a remote-config string onto a review-prompt status, with no default variant.
 */
package finance.iris.autopilot.domain.full.models.remoteConfig

import finance.iris.autopilot.domain.base.base.entities.Response

enum class AppStoreReviewStatus(val value: String) : Response {
    DO_NOT_PROMPT("doNotPrompt"),
    SHOULD_REQUEST_APP_STORE_REVIEW("shouldRequestAppStoreReview"),
    PROMPT_BINARY_FEEDBACK_VIEW("promptBinaryFeedbackView"),
    ;


    companion object {
        fun fromString(value: String): AppStoreReviewStatus? {
            // The match is exact and case-sensitive, and unknown text returns null, so callers
            // must choose their own fallback.
            return values().find { it.value == value }
        }
    }
}
