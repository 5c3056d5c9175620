/*
 * Feature flags and the discover page option for the home UI; none has a default, so every value
 * must be supplied.
 */
package finance.iris.autopilot.presentation.screens.home.state

import finance.iris.autopilot.domain.base.models.remoteConfig.DiscoverPageOption

data class HomeUiState(
    val isTradingStateEnabled: Boolean,
    val isPortfolioCardBackgroundSolid: Boolean,
    val discoverPageOption: DiscoverPageOption,
    val isSelectPilotDotVisible: Boolean,
)
