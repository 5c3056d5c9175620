package finance.iris.autopilot.presentation.navigation.helper

import finance.iris.autopilot.flag.GeneralFlags
import finance.iris.autopilot.presentation.navigation.route.PortfolioDetailRoute
import finance.iris.autopilot.presentation.navigation.route.TeamDetailRoute
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.ReviewPortfolioFrom

/**
 * Routes carry no origin, so the origins are kept in GeneralFlags for the detail screen:
 * comingFrom becomes reviewPortfolioFrom and fromWhere becomes pendingReviewPortfolioFrom.
 */
fun portfolioDetailRoute(
    portfolioId: Int,
    comingFrom: ReviewPortfolioFrom,
    fromWhere: ReviewPortfolioFrom?,
): PortfolioDetailRoute {
    GeneralFlags.reviewPortfolioFrom = comingFrom
    GeneralFlags.pendingReviewPortfolioFrom = fromWhere
    return PortfolioDetailRoute(portfolioKey = portfolioId)
}

/**
 * A non-null origin becomes GeneralFlags.reviewPortfolioFrom; a null one leaves it unchanged.
 */
fun teamDetailRoute(
    teamKey: Int,
    from: ReviewPortfolioFrom?,
): TeamDetailRoute {
    from?.let { GeneralFlags.reviewPortfolioFrom = it }
    return TeamDetailRoute(teamKey = teamKey)
}
