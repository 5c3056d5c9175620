package finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.DiscoverPortfolioState
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.TappedFeaturedPortfolioEvent

// #function: trackFeaturedPortfolioTap
internal suspend fun trackFeaturedPortfolioTap(portfolio: MainPortfolio, position: Int, state: DiscoverPortfolioState) {
    (MobileSdkServiceLocator.getAnalyticsClient() as AnalyticsClientImpl).track(
        TappedFeaturedPortfolioEvent(
            portfolioKey = portfolio.portfolioKey.orEmpty().toString(),
            listPositionIndex = position,
            deeplinkTeamKey = (state.discoverPortfolio?.deeplinkPortfolios?.firstOrNull()?.team?.let { it.teamKey.toString() })
                .orEmpty()
        ))
}
