/*
 * Holds an immutable snapshot of market-hours flags and review-prompt settings for the app.
 */
package finance.iris.autopilot.domain.full.models.app

import finance.iris.autopilot.domain.full.models.remoteConfig.ReviewPromptOption

/**
 * The Boolean flags default to false, but reviewPromptVariant has no default, so every
 * construction must pass one.
 */
data class AppConfigurationState(
    val isMarketOpen: Boolean = false,
    val isMarketCloseSoon: Boolean = false,
    val isReviewPromptVisible: Boolean = false,
    val reviewPromptVariant: ReviewPromptOption
)
