/*
 * Wires the delete-portfolio flow into navigation 3: the root entry builds the flow's own back
 * stack, child navigator and shared view model, exposes the child navigator through
 * LocalGraphScopedViewModel, and hands all three to DeletePortfolioNavGraph, which maps each route
 * of the flow to its content with the same shared view model and navigator.
 */
package finance.iris.autopilot.presentation.navigation.graph.root

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.rememberNavBackStack
import finance.iris.autopilot.presentation.navigation.common.NavTransitions
import finance.iris.autopilot.presentation.navigation.common.StandardNavDisplay
import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigator
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.navigator.rememberChildNavigator
import finance.iris.autopilot.presentation.navigation.route.AskWhyRoute
import finance.iris.autopilot.presentation.navigation.route.DeleteInformationRoute
import finance.iris.autopilot.presentation.navigation.route.DeletePortfolio
import finance.iris.autopilot.presentation.navigation.route.DeletePortfolioGraph
import finance.iris.autopilot.presentation.navigation.route.DeletePortfolioRecapRoute
import finance.iris.autopilot.presentation.navigation.route.DeletePortfolioSuggestionRoute
import finance.iris.autopilot.presentation.navigation.route.OrderAnimationRoute
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.screens.deletePortfolio.common.DeletePortfolioSharedViewModel

/**
 * Registers the delete-portfolio flow. It runs on its own back stack, seeded with the graph's
 * start route, and one [DeletePortfolioSharedViewModel] built from the graph route is shared by
 * its screens.
 */
fun EntryProviderScope<NavKey>.deletePortfolioGraph(navigator: Navigator) {
    // parentArgs is the DeletePortfolioGraph key itself: its startRoute seeds the back stack and
    // the whole key goes to the view model factory.
    entry<DeletePortfolioGraph> { parentArgs ->
        val backStack = rememberNavBackStack(parentArgs.startRoute)
        // The second type argument has to be DeletePortfolio, the type that
        // DeletePortfolioNavGraph's childNavigator parameter takes.
        val childNavigator = rememberChildNavigator<DeletePortfolioGraph, DeletePortfolio>(navigator, backStack)
        // Assisted creation through the Factory hands the graph route to the view model; the
        // callback only runs when the view model is first created, so later compositions reuse
        // that instance.
        val sharedViewModel = hiltViewModel<DeletePortfolioSharedViewModel, DeletePortfolioSharedViewModel.Factory>(
            creationCallback = { factory -> factory.create(parentArgs) },
        )
        // Screens below can read the child navigator from this composition local instead of taking
        // it as a parameter.
        CompositionLocalProvider(LocalGraphScopedViewModel provides childNavigator) {
            DeletePortfolioNavGraph(backStack, childNavigator, sharedViewModel)
        }
    }
}

/**
 * Shows the delete-portfolio back stack; back presses go to the child navigator.
 */
@Composable
internal fun DeletePortfolioNavGraph(
    backStack: NavBackStack<NavKey>,
    childNavigator: ChildNavigator<DeletePortfolio>,
    sharedViewModel: DeletePortfolioSharedViewModel,
) {
    // Each entry passes the key it was given as it, so the content reads its own route arguments
    // alongside the shared view model and child navigator.
    StandardNavDisplay(
        backStack = backStack,
        onBack = { childNavigator.canGoBack() },
        transition = NavTransitions.screenTransition,
        entries = {
            entry<AskWhyRoute> { AskWhyRouteContent(it, sharedViewModel, childNavigator) }
            entry<DeleteInformationRoute> { DeleteInformationRouteContent(it, sharedViewModel, childNavigator) }
            entry<DeletePortfolioRecapRoute> { DeletePortfolioRecapRouteContent(it, sharedViewModel, childNavigator) }
            entry<DeletePortfolioSuggestionRoute> { DeletePortfolioSuggestionRouteContent(it, sharedViewModel, childNavigator) }
            entry<OrderAnimationRoute> { OrderAnimationRouteContent(it, sharedViewModel, childNavigator) }
        },
    )
}
