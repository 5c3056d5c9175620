/*
 * Wires the initiate-portfolio flow into navigation: the outer entry hands off to NavGraphContent,
 * and InitiatePortfolioNavGraph renders the flow's own back stack with the common allocation,
 * broker, buying power, LPOA, trades-pending, paywall and congrats entries. One
 * AllocationSharedViewModel goes to every entry that needs allocation state, so those screens
 * share one amount and flow state. Results come through keyed ResultEventBus channels: a Double
 * under this graph's class name sets the shared amount, and an Int under Int's class name makes
 * the broker screen refresh buying power.
 */
package finance.iris.autopilot.presentation.navigation.graph.root

import finance.iris.autopilot.presentation.navigation.common.event.ResultEventBus
import finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount.SelectBrokerAccountViewModel
import finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount.intent.SelectBrokerIntent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import finance.iris.autopilot.presentation.navigation.common.NavTransitions
import finance.iris.autopilot.presentation.navigation.common.AllocationScreenContent
import finance.iris.autopilot.presentation.navigation.common.StandardNavDisplay
import finance.iris.autopilot.presentation.navigation.common.allocationCommonEntries
import finance.iris.autopilot.presentation.navigation.common.event.LocalResultEventBus
import finance.iris.autopilot.presentation.navigation.graph.NavGraphContent
import finance.iris.autopilot.presentation.navigation.graph.settings.paywallGraph
import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigator
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.route.InitiatePortfolio
import finance.iris.autopilot.presentation.navigation.route.InitiatePortfolioGraph
import finance.iris.autopilot.presentation.navigation.route.InsufficientBuyingPowerRoute
import finance.iris.autopilot.presentation.navigation.route.LPOAManualRequiredRoute
import finance.iris.autopilot.presentation.navigation.route.SelectBrokerAccountRoute
import finance.iris.autopilot.presentation.navigation.route.ShareableCongratsRoute
import finance.iris.autopilot.presentation.navigation.route.TradesPendingAgreementRoute
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedViewModel
import finance.iris.autopilot.presentation.screens.allocation.congrats.CongratsInitiatePortfolioScreen
import finance.iris.autopilot.presentation.screens.allocation.congrats.CongratsInitiatePortfolioViewModel
import finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount.SelectBrokerAccountScreen

/**
 * Suspends while results keep arriving, because collecting a channel flow only ends when the
 * channel closes or the caller's coroutine is cancelled.
 */
internal suspend fun initiatePortfolioSimpleResultEffect(
    resultEventBus: ResultEventBus,
    requestKey: String,
    viewModel: SelectBrokerAccountViewModel,
) {
    // Every result delivered for the key refreshes the buying power; no channel means nothing to observe
    resultEventBus.channelMap[requestKey]?.receiveAsFlow()?.collect { result ->
        result as Int
        viewModel.onProceedIntent(SelectBrokerIntent.RefreshBuyingPower)
    }
}

/** Registers the initiate-portfolio flow; [NavGraphContent] gives it its own back stack. */
fun EntryProviderScope<NavKey>.initiatePortfolioGraph(navigator: Navigator) {
    entry<InitiatePortfolioGraph> { route -> NavGraphContent(navigator, 13)(route) }
}

/** Shows the initiate-portfolio back stack; back presses go to the child navigator. */
@Composable
internal fun InitiatePortfolioNavGraph(
    backStack: NavBackStack<NavKey>,
    childNavigator: ChildNavigator<InitiatePortfolio>,
    sharedViewModel: AllocationSharedViewModel,
    parentArgs: InitiatePortfolioGraph,
) {
    // The amount allocated in the add funds graph, which closes onto this graph's paywall and congrats.
    val resultEventBus = LocalResultEventBus.current()
    // Keyed on the bus, so collection restarts only for a different bus instance and stops when
    // this graph leaves composition.
    LaunchedEffect(resultEventBus) {
        // getOrPut creates the buffered channel if none exists yet, so values sent before
        // collection resumes wait in the buffer; receiveAsFlow gives each value to only one
        // collector, and a non-Double value throws in the cast.
        resultEventBus.channelMap.getOrPut(InitiatePortfolioGraph::class.toString()) { Channel(Channel.BUFFERED) }
            .receiveAsFlow().collect { sharedViewModel.setAmount(it as Double) }
    }
    // Back presses go through InitiatePortfolioStandardNavBack, so the child navigator decides
    // what back does here.
    StandardNavDisplay(
        backStack = backStack,
        onBack = InitiatePortfolioStandardNavBack(childNavigator),
        transition = NavTransitions.screenTransition,
        entries = {
            allocationCommonEntries(childNavigator, sharedViewModel, parentArgs.type)
            entry<SelectBrokerAccountRoute> {
                val viewModel = hiltViewModel<SelectBrokerAccountViewModel>()
                // Runs on every recomposition of the entry, giving the entry-scoped view model the
                // graph's shared allocation state before the screen reads it.
                viewModel.inject(sharedViewModel)
                val resultEventBus = LocalResultEventBus.current()
                LaunchedEffect(resultEventBus) {
                    // The channel is looked up, not created, so if none is registered under Int's
                    // class name when this starts, nothing is observed until the bus instance
                    // changes.
                    initiatePortfolioSimpleResultEffect(resultEventBus, Int::class.toString(), viewModel)
                }
                SelectBrokerAccountScreen(viewModel)
            }
            entry<InsufficientBuyingPowerRoute> { route -> AllocationScreenContent(childNavigator, sharedViewModel)(route) }
            entry<LPOAManualRequiredRoute> { route -> InitiatePortfolioLpoaManualEntry(childNavigator)(route) }
            entry<TradesPendingAgreementRoute> { route -> TradesPendingAgreementEntry(sharedViewModel, childNavigator)(route) }
            // The paywall, its premium congrats and the shareable congrats are routes of this graph too.
            paywallGraph(childNavigator.parentNavigator)
            entry<ShareableCongratsRoute> {
                val viewModel = hiltViewModel<CongratsInitiatePortfolioViewModel>()
                // Same injection as the broker entry, so congrats reads this flow's shared
                // allocation state.
                viewModel.inject(sharedViewModel)
                CongratsInitiatePortfolioScreen(viewModel)
            }
        },
    )
}
