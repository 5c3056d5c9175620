package finance.iris.autopilot.presentation.screens.home.delegate

import finance.iris.autopilot.domain.full.models.user.UserBanner

/**
 * Intents for handling banner interactions.
 */
sealed interface BannerIntent {
    /**
     * Load all of the banners.
     */
    data object LoadBanners : BannerIntent

    /**
     * Dismiss a specific banner.
     *
     * @param banner The banner to dismiss
     */
    data class DismissBanner(val banner: UserBanner) : BannerIntent
}
