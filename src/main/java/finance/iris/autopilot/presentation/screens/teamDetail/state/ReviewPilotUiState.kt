/*
 * Holds everything the pilot review screen draws: loading and error state, the chosen team and
 * category, its portfolios and category names, a yearly upgrade offer, bottom-sheet visibility and
 * feature switches.
 */
package finance.iris.autopilot.presentation.screens.teamDetail.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.base.models.pricing.UpgradeSubscription
import finance.iris.autopilot.domain.base.models.remoteConfig.ShareOption
import finance.iris.autopilot.domain.base.models.team.Team
import finance.iris.autopilot.utils.ImmutableWrapper

/**
 * No field has a default, so each construction must pass all fourteen values; pilot,
 * currentCategory and error may be null, and upgradeToYearly wraps a nullable offer.
 */
data class ReviewPilotUiState(
    val isLoading: Boolean,
    val pilot: Team?,
    val currentCategory: String?,
    val portfolios: ImmutableWrapper<List<MainPortfolio>>,
    val listOfCategories: ImmutableWrapper<List<String>>,
    val error: AppError?,
        val teamKey: Int,
        val upgradeToYearly: ImmutableWrapper<UpgradeSubscription?>,
        val showSocialMediaBottomSheet: Boolean,
        val showDisclosuresBottomSheet: Boolean,
        val paywallInformationEnabled: Boolean,
        val disclosuresEnabled: Boolean,
        val shareOption: ShareOption,
        val isRoundedPricingPage: Boolean,
)
