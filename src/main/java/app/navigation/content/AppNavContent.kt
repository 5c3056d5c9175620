/*
 * Builds the app's navigation host. An instance holds a navigator, a back stack and a shared
 * transition scope, and invoking it from a composition renders a StandardNavDisplay over that back
 * stack. The navigator is provided as LocalGraphScopedViewModel for everything composed inside, so
 * graph entries and their screens can read it from the composition as well as from their
 * parameters. The result event bus is read once in that scope and passed only to the account
 * profile graph. Every graph gets the navigator, and only the select-pilot and base tab graphs
 * also get the shared transition scope.
 */
package app.navigation.content

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import finance.iris.autopilot.presentation.navigation.common.NavTransitions
import finance.iris.autopilot.presentation.navigation.common.event.LocalResultEventBus
import finance.iris.autopilot.presentation.navigation.common.StandardNavDisplay
import finance.iris.autopilot.presentation.navigation.graph.auth.onAuthGraph
import finance.iris.autopilot.presentation.navigation.graph.baseTabViewGraph
import finance.iris.autopilot.presentation.navigation.graph.institutionConnectGraph
import finance.iris.autopilot.presentation.navigation.graph.investorUpdate.onInvestorUpdateGraph
import finance.iris.autopilot.presentation.navigation.graph.lpoa.onLPOAGraph
import finance.iris.autopilot.presentation.navigation.graph.notice.onNoticeGraph
import finance.iris.autopilot.presentation.navigation.graph.onGeneralGraph
import finance.iris.autopilot.presentation.navigation.graph.onboarding.onboardingGraph
import finance.iris.autopilot.presentation.navigation.graph.root.addAllocationGraph
import finance.iris.autopilot.presentation.navigation.graph.root.approvalFlowGraph
import finance.iris.autopilot.presentation.navigation.graph.root.deletePortfolioGraph
import finance.iris.autopilot.presentation.navigation.graph.root.initiatePortfolioGraph
import finance.iris.autopilot.presentation.navigation.graph.root.manageRecurringInvestmentGraph
import finance.iris.autopilot.presentation.navigation.graph.root.setupNewRecurringInvestmentGraph
import finance.iris.autopilot.presentation.navigation.graph.root.subtractAllocationGraph
import finance.iris.autopilot.presentation.navigation.graph.selectPilotGraph
import finance.iris.autopilot.presentation.navigation.graph.settings.onAccountProfileGraph
import finance.iris.autopilot.presentation.navigation.graph.settings.onFriendsAndRewardsGraph
import finance.iris.autopilot.presentation.navigation.graph.settings.onPaymentMethodGraph
import finance.iris.autopilot.presentation.navigation.graph.settings.onRiaGraph
import finance.iris.autopilot.presentation.navigation.graph.settings.onSubscriptionProfileGraph
import finance.iris.autopilot.presentation.navigation.graph.settings.onTradeHistoryGraph
import finance.iris.autopilot.presentation.navigation.graph.settings.paywallGraph
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel

/**
 * Composable content of the app navigation.
 * Provides the navigator to graph-scoped view models and registers all screen graphs.
 */
class AppNavContent(
    private val navigator: Navigator,
    private val backStack: NavBackStack<NavKey>,
    private val sharedTransitionScope: SharedTransitionScope
) {
    /**
     * The operator invoke lets code that holds an AppNavContent call it like a composable
     * function, as content(), from inside a composition. The three constructor values are fixed
     * for each instance, so a different back stack or navigator needs a new AppNavContent.
     */
    @Composable
    operator fun invoke() {
        // The navigator is provided here, around the whole display, so that every entry registered
        // below can read it. Code that reads LocalGraphScopedViewModel outside this block does not
        // get this navigator from here.
        CompositionLocalProvider(LocalGraphScopedViewModel provides navigator){
            // The bus is read inside the provider, in the same composition as the display. Of all
            // the graphs below, only onAccountProfileGraph receives it.
            val resultEventBus = LocalResultEventBus.current()
            // The display gets backStack, NavTransitions.screenTransition and an onBack lambda
            // whose result is the value of navigator.canGoBack(). Inside the entries block, each
            // graph function adds its screens against the same navigator instance.
            StandardNavDisplay(
                backStack = backStack,
                onBack = { navigator.canGoBack() },
                transition = NavTransitions.screenTransition,
            entries = {
                onAuthGraph(
                    navigator
                )
                onInvestorUpdateGraph(navigator)
                onGeneralGraph(
                    navigator
                )
                selectPilotGraph(navigator,sharedTransitionScope)
                baseTabViewGraph(navigator,sharedTransitionScope)
                onTradeHistoryGraph(navigator)
                onSubscriptionProfileGraph(navigator)
                onRiaGraph(navigator)
                onAccountProfileGraph(navigator, resultEventBus)
                onFriendsAndRewardsGraph(navigator)
                onPaymentMethodGraph(navigator)
                setupNewRecurringInvestmentGraph(navigator)
                manageRecurringInvestmentGraph(navigator)
                institutionConnectGraph(navigator)
                initiatePortfolioGraph(navigator)
                addAllocationGraph(navigator)
                subtractAllocationGraph(navigator)
                approvalFlowGraph(navigator)
                deletePortfolioGraph(navigator)
                onboardingGraph(navigator)
                onLPOAGraph(navigator)
                onNoticeGraph(navigator)
                paywallGraph(navigator)
            })
        }
    }
}
