/*
 * Holds one immutable snapshot of the select-pilot screen: the loaded pilots, two portfolio lists
 * kept side by side (original and displayed), category choices, an optional error and several
 * visibility flags. Each list sits inside an ImmutableWrapper, and changes are made by copying the
 * data class.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.base.models.remoteConfig.DiscoverPageOption
import finance.iris.autopilot.domain.base.models.team.Team
import finance.iris.autopilot.domain.full.models.remoteConfig.PortfolioRanking
import finance.iris.autopilot.utils.ImmutableWrapper
import java.util.Locale

/**
 * isEnableBackButton, paywallInformationEnabled and discoverPageOption have no defaults, so every
 * construction must pass them. defaultCategory evaluates to "default", lowercased with Locale.ROOT
 * so the result does not depend on the device locale.
 */
data class SelectPilotUiState(
    val isLoading: Boolean = false,
    val pilots: ImmutableWrapper<List<Team>> = ImmutableWrapper(emptyList()),
    val portfoliosOriginal: ImmutableWrapper<List<MainPortfolio>> = ImmutableWrapper(emptyList()),
    val portfolios: ImmutableWrapper<List<MainPortfolio>> = ImmutableWrapper(emptyList()),
    val error: AppError? = null,
    val isShowedPortFolios: Boolean = true,
    val menuWasClicked: Boolean = false,
    val currentCategory: String? = null,
    val listOfCategories: ImmutableWrapper<List<String>> = ImmutableWrapper(emptyList()),
    val defaultCategory: String = "DEFAULT".lowercase(Locale.ROOT),
    val isEnableBackButton: Boolean,
    val paywallInformationEnabled: Boolean,
    val discoverPageOption: DiscoverPageOption,
    val portfolioRanking: PortfolioRanking? = null,
    val isRankingFeatureModalVisible: Boolean = false,
    val isOnboardingStatusVisible: Boolean = true,
)
