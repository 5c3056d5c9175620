package finance.iris.autopilot.presentation.navigation

import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.navigation3.rememberViewModelStoreNavEntryDecorator
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.navigation3.ui.NavDisplay

import finance.iris.autopilot.presentation.navigation.common.event.LocalResultEventBus
import finance.iris.autopilot.presentation.navigation.common.event.ResultEventBus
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
import finance.iris.autopilot.presentation.navigation.graph.settings.onBlacklistProfileGraph
import finance.iris.autopilot.presentation.navigation.graph.settings.onPaymentMethodProfileGraph
import finance.iris.autopilot.presentation.navigation.graph.settings.onRewardsGraph
import finance.iris.autopilot.presentation.navigation.graph.settings.onRiaGraph
import finance.iris.autopilot.presentation.navigation.graph.settings.onSubscriptionProfileGraph
import finance.iris.autopilot.presentation.navigation.graph.settings.onTradeHistoryGraph
import finance.iris.autopilot.presentation.navigation.graph.settings.paywallGraph
import finance.iris.autopilot.presentation.navigation.navigator.Navigator

/**
 * Back presses go through navigator.pop() rather than editing backStack here, so stack changes
 * stay with the navigator. The decorators give each entry its own saved state and ViewModel store.
 */
@Composable
fun AppNavigation(
    navigator: Navigator,
    backStack: NavBackStack<NavKey>,
) {
    // Remembered once so every entry point given the bus shares one instance, letting a result
    // posted by one screen reach another.
    val resultEventBus = remember { ResultEventBus() }
    // NavDisplay gets this layout's scope so entries can run shared-element transitions.
    // Screens read the bus through LocalResultEventBus, so it is provided around the whole display.
    CompositionLocalProvider(LocalResultEventBus provides resultEventBus) {
        SharedTransitionLayout(
            modifier = Modifier.fillMaxSize(),
            content = {
                NavDisplay(
                    sharedTransitionScope = this,
                    backStack = backStack,
                    entryDecorators =
                        listOf(
                            rememberSaveableStateHolderNavEntryDecorator(),
                            rememberViewModelStoreNavEntryDecorator(),
                        ),
                    onBack = { navigator.canGoBack() },
                    entryProvider =
                        entryProvider {
                            onAuthGraph(navigator)
                            onInvestorUpdateGraph(navigator)
                            onGeneralGraph(navigator)
                            selectPilotGraph(navigator, this@SharedTransitionLayout)
                            baseTabViewGraph(navigator, this@SharedTransitionLayout)
                            onTradeHistoryGraph(navigator)
                            onSubscriptionProfileGraph(navigator)
                            paywallGraph(navigator)
                            onRiaGraph(navigator)
                            onRewardsGraph(navigator)
                            onPaymentMethodProfileGraph(navigator)
                            onBlacklistProfileGraph(navigator)
                            onAccountProfileGraph(navigator, resultEventBus)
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
                        },
                )
            },
        )
    }
}
