/*
 * Turns a deeplink response into a navigation route. A portfolio entity opens the portfolio detail
 * route, a team entity opens a team destination, and a null entity type gives null.
 * toPortfolioGraphRoute always sends teams to the team detail route. toScreenRoute instead picks
 * the team destination from the discover page option. In the team case, toScreenRoute also writes
 * GeneralFlags.pendingReviewPortfolioFrom before it returns.
 */
package finance.iris.autopilot.utils.domainHelper

import finance.iris.autopilot.domain.base.models.remoteConfig.DiscoverPageOption
import finance.iris.autopilot.domain.full.models.deeplink.UserDeeplinkResponse
import finance.iris.autopilot.flag.GeneralFlags
import finance.iris.autopilot.presentation.navigation.helper.portfolioDetailRoute
import finance.iris.autopilot.presentation.navigation.helper.teamDetailRoute
import finance.iris.autopilot.presentation.navigation.route.DiscoverRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.route.SelectPilotRoute
import finance.iris.autopilot.presentation.navigation.route.SelectPortfolioGraph
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.ReviewPortfolioFrom

fun UserDeeplinkResponse.toPortfolioGraphRoute(): SelectPortfolioGraph? = when(val entityType = this.entityType){
    is UserDeeplinkResponse.EntityType.Portfolio -> {
        // Both source parameters carry PORTFOLIO_DEEPLINK, the same as in toScreenRoute.
        portfolioDetailRoute(
            portfolioId = entityType.portfolioId,
            comingFrom = ReviewPortfolioFrom.PORTFOLIO_DEEPLINK,
            fromWhere = ReviewPortfolioFrom.PORTFOLIO_DEEPLINK
        )
    }

    is UserDeeplinkResponse.EntityType.Team -> {
        teamDetailRoute(teamKey = entityType.teamKey, from = ReviewPortfolioFrom.TEAM_DEEPLINK)
    }
    null -> {
        null
    }
}

/**
 * Portfolio entities map as in toPortfolioGraphRoute, and pageOption affects only team entities.
 */
fun UserDeeplinkResponse.toScreenRoute(pageOption: DiscoverPageOption): ScreenRoute? = when(val entityType = this.entityType){
    is UserDeeplinkResponse.EntityType.Portfolio -> {
        portfolioDetailRoute(
            portfolioId = entityType.portfolioId,
            comingFrom = ReviewPortfolioFrom.PORTFOLIO_DEEPLINK,
            fromWhere = ReviewPortfolioFrom.PORTFOLIO_DEEPLINK
        )
    }
    is UserDeeplinkResponse.EntityType.Team -> {
        // There is no else branch, so each new DiscoverPageOption value needs a case here.
        when(pageOption){
            DiscoverPageOption.TABS_VISIBLE, DiscoverPageOption.TABS_BEHIND_SEARCH, DiscoverPageOption.TABBED_OUT_DISCOVER_ITEMS -> {
                // This global flag is set as a side effect even if the returned route is never
                // navigated to.
                GeneralFlags.pendingReviewPortfolioFrom = ReviewPortfolioFrom.TEAM_DEEPLINK
                DiscoverRoute(teamKey = entityType.teamKey)
            }
            // Baseline and simplified layouts open pilot selection for the team with an empty
            // filter instead of the discover route.
            DiscoverPageOption.BASELINE, DiscoverPageOption.SIMPLIFIED_WITH_EXPLORE_BUTTON -> {
                GeneralFlags.pendingReviewPortfolioFrom = ReviewPortfolioFrom.TEAM_DEEPLINK
                SelectPilotRoute(teamKey = entityType.teamKey, filterBy = "")
            }
        }
    }
    // A null entity type yields no route and leaves the flag untouched.
    null -> null
}
