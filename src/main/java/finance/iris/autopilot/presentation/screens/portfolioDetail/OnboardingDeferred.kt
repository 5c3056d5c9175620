/*
 * Resolves the onboarding brokerage connection option through its use case with an empty request,
 * and uses BASELINE whenever no value comes back.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail

import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.models.remoteConfig.OnboardingBrokerageConnectionOption

internal fun PortfolioDetailsViewModel.onboardingDeferred(): OnboardingBrokerageConnectionOption =
    getOnboardingBrokerageConnectionOptionUseCase(NoRequest()).getOrNull()
        ?: OnboardingBrokerageConnectionOption.BASELINE
