/*
 * Data objects are actions with no payload, while data classes carry what the user chose, such as
 * a category, a portfolio, a price id or a deeplink.
 */
package finance.iris.autopilot.presentation.screens.teamDetail.intent

import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.presentation.common.cache.PreCacheKeys

/**
 * User actions on the team (pilot) detail screen, handled by TeamDetailsViewModel.onProceedIntent.
 */
sealed interface ReviewPilotUiIntent {
    /**
     * LoadService and LoadSubscription ask for data to be loaded, while the Show and Hide pairs
     * open and close the bottom sheets.
     */
    data object LoadService : ReviewPilotUiIntent
    data object OpenSearchScreen : ReviewPilotUiIntent
    data class SelectCategory(val category: String?) : ReviewPilotUiIntent
    data class SelectPortfolio(val portfolio: MainPortfolio) : ReviewPilotUiIntent
    data object LoadSubscription : ReviewPilotUiIntent
    data object HideDisclosuresBottomSheet : ReviewPilotUiIntent
    data object HideSocialMediaBottomSheet : ReviewPilotUiIntent
    data class PressedSubscription(val priceId: String) : ReviewPilotUiIntent
    data object PressedUpgradeToYearly : ReviewPilotUiIntent
    data object ShowDisclosuresBottomSheet : ReviewPilotUiIntent
    data object ShowSocialMediaBottomSheet : ReviewPilotUiIntent
    data class OnPreCacheKeys(val preloadKeys: PreCacheKeys) : ReviewPilotUiIntent
    data class PressedShare(val deeplink: String) : ReviewPilotUiIntent
}
