/*
 * Adds composite navigation steps to NavigatorInterface, built from its findFirst, popWhere,
 * replaceWith and navigateTo2 members. redirectToPortfolioGraph and popWhereAndNavigate trim the
 * back stack with popWhere before pushing or replacing, so the new route lands on the trimmed
 * stack. navigateToLpoaGraph builds an LPOAGraph whose agreement type depends on the broker.
 */
package finance.iris.autopilot.presentation.navigation.navigator

import androidx.navigation3.runtime.NavKey
import finance.iris.autopilot.domain.full.models.allocation.AllocationState
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.broker.ProxyConfig
import finance.iris.autopilot.presentation.navigation.route.InitiatePortfolioGraph
import finance.iris.autopilot.presentation.navigation.route.LPOAGraph
import finance.iris.autopilot.presentation.navigation.route.LPOAGraphType
import finance.iris.autopilot.presentation.navigation.route.PortfolioDetailRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.route.SelectBrokerAccountRoute

fun NavigatorInterface.redirectToPortfolioGraph() {
    // Check if PortfolioGraph exists in the backstack
    val lastPortfolioGraph = findFirst { it is InitiatePortfolioGraph || it is PortfolioDetailRoute }
    // Trimming comes after findFirst, so lastPortfolioGraph holds the match found before the stack
    // changed.
    popWhere({ it is InitiatePortfolioGraph || it is PortfolioDetailRoute }, false)
    if (lastPortfolioGraph is InitiatePortfolioGraph) {
        // A graph already started at SelectBrokerAccountRoute is left as it is; any other start
        // route is replaced by a copy keeping settings, key and type but starting at
        // SelectBrokerAccountRoute.
        if (lastPortfolioGraph.startRoute != SelectBrokerAccountRoute) {
            replaceWith(
                InitiatePortfolioGraph(
                    autopilotSettings = lastPortfolioGraph.autopilotSettings,
                    masterPortfolioKey = lastPortfolioGraph.masterPortfolioKey,
                    type = lastPortfolioGraph.type,
                    startRoute = SelectBrokerAccountRoute
                )
            )
        }
        return
    } else if (lastPortfolioGraph is PortfolioDetailRoute) {
        // A PortfolioDetailRoute opens a fresh InitiatePortfolioGraph for its portfolioKey with
        // AllocationState.Initial and no settings, pushed rather than replacing; if neither route
        // was found, nothing is navigated after the pop.
        navigateTo2(
            InitiatePortfolioGraph(
                masterPortfolioKey = lastPortfolioGraph.portfolioKey,
                startRoute = SelectBrokerAccountRoute,
                type = AllocationState.Initial,
                autopilotSettings = null,
            ),
            false
        )
    }
}

/**
 * Pops by predicate with inclusive false, then pushes route through navigateTo2 without replacing.
 */
fun NavigatorInterface.popWhereAndNavigate(predicate: (NavKey) -> Boolean, route: ScreenRoute) {
    popWhere(predicate = predicate, inclusive = false)
    navigateTo2(route, false)
}

/**
 * Brokers other than IBKR and SCHWAB throw IllegalArgumentException before any navigation; the
 * SCHWAB graph ignores proxy and hostOverride.
 */
fun NavigatorInterface.navigateToLpoaGraph(
    shouldRedirectRIA: Boolean, navigateUpEnabled: Boolean, brokerName: BrokerName, portfolioKey: Int, portfolioName: String? = null,
    proxy: ProxyConfig? = null, hostOverride: String? = null, replaceWith: Boolean = false
) {
    // Only the IBKR flow carries the proxy config and host override
    val startRoute = when (brokerName) {
        BrokerName.IBKR -> LPOAGraph(
            type = LPOAGraphType.AutomatedAgreement, shouldRedirectRIA = shouldRedirectRIA, navigateUpEnabled = navigateUpEnabled, brokerName = brokerName, portfolioKey = portfolioKey, proxy = proxy, hostOverride = hostOverride
        )
        BrokerName.SCHWAB -> LPOAGraph(
            type = LPOAGraphType.DocusignAgreement(portfolioName = portfolioName), shouldRedirectRIA = shouldRedirectRIA, navigateUpEnabled = navigateUpEnabled, brokerName = brokerName, portfolioKey = portfolioKey
        )
        else -> throw IllegalArgumentException("Broker not supported")
    }

    // With replaceWith true navigateTo2 swaps the top entry for the graph; with false it pushes
    // it.
    return navigateTo2(startRoute, replaceWith)
}
