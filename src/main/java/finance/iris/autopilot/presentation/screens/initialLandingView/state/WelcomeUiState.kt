/*
 * Value snapshot of the welcome screen's display state: button text, remote-config options,
 * loading and onboarding flags, and featured portfolios; as a data class it is compared by value
 * and changed through copy.
 */
package finance.iris.autopilot.presentation.screens.initialLandingView.state

import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.base.models.remoteConfig.DiscoverPageOption
import finance.iris.autopilot.domain.full.models.remoteConfig.WelcomeScreenReimagineOption
import finance.iris.autopilot.utils.ImmutableWrapper

/**
 * Only finishedAnimation has a default (false), so every other field must be given on
 * construction.
 */
data class WelcomeUiState(
    val buttonTitle: String,
    val option: WelcomeScreenReimagineOption,
    val finishedAnimation: Boolean = false,
    val isContinueButtonLoading: Boolean,
    val isOnboardingAccountCreationDelayed: Boolean,
    val isOnboardingCreationSingleScreen: Boolean,
    val discoverPageOption: DiscoverPageOption,
    val featurePortfolios: ImmutableWrapper<List<MainPortfolio>>
)
