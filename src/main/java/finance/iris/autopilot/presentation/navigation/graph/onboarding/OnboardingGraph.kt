/*
 * Adds the AddFundsGraph entry, which hosts a nested Navigation 3 display. The graph route
 * supplies the start route and the autopilot settings. A remembered back stack and a child
 * navigator drive the nested screens, and one shared allocation view model, created in Add state,
 * is given to the allocation screens. The child navigator is also provided through
 * LocalGraphScopedViewModel. The bank-choice screen is drawn by AddFundsEntryWithArgs1 and sends
 * its result over the event bus, not through the shared view model.
 */
package finance.iris.autopilot.presentation.navigation.graph.onboarding

import androidx.compose.runtime.CompositionLocalProvider
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.rememberNavBackStack
import finance.iris.autopilot.domain.full.models.allocation.AllocationState
import finance.iris.autopilot.presentation.navigation.common.AllocationScreenContent
import finance.iris.autopilot.presentation.navigation.common.NavTransitions
import finance.iris.autopilot.presentation.navigation.common.StandardNavDisplay
import finance.iris.autopilot.presentation.navigation.common.allocationCommonEntries
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.navigator.rememberChildNavigator
import finance.iris.autopilot.presentation.navigation.route.AddFunds
import finance.iris.autopilot.presentation.navigation.route.AddFundsAllocationRoute
import finance.iris.autopilot.presentation.navigation.route.AddFundsChooseRoute
import finance.iris.autopilot.presentation.navigation.route.AddFundsDetailRoute
import finance.iris.autopilot.presentation.navigation.route.AddFundsGraph
import finance.iris.autopilot.presentation.navigation.route.IRAContributionRoute
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedArgs
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedViewModel

/**
 * Registers the add-funds flow (AddFundsGraph) with its own back stack and child navigator; its
 * screens share one [AllocationSharedViewModel] seeded from the graph route.
 */
fun EntryProviderScope<NavKey>.onboardingGraph(navigator: Navigator) {
    // The nested back stack starts at the graph route's startRoute. rememberNavBackStack keeps it
    // across recompositions and saved state.
    entry<AddFundsGraph> { parentArgs ->
        val backStack = rememberNavBackStack(parentArgs.startRoute)
        // This child navigator is built from the parent navigator and the nested stack. It is
        // handed to the common entries, the shared content and the bank-choice entry.
        val childNavigator = rememberChildNavigator<AddFundsGraph, AddFunds>(navigator, backStack)
        // The creation callback runs only when the view model is first created, so later
        // parentArgs values never reach an existing instance. The first AllocationSharedArgs value
        // is null.
        val sharedViewModel = hiltViewModel<AllocationSharedViewModel, AllocationSharedViewModel.Factory>(
            creationCallback = { factory -> factory.create(AllocationSharedArgs(null, parentArgs.autopilotSettings, AllocationState.Add)) },
        )
        // The allocation, detail and IRA contribution entries all share this one content object
        // and pass their route to it.
        val content = AllocationScreenContent(childNavigator, sharedViewModel)
        // Composables inside the nested display read childNavigator through this composition
        // local.
        CompositionLocalProvider(LocalGraphScopedViewModel provides childNavigator) {
            // The common allocation entries are registered before the route-specific ones. Each of
            // them gets the same childNavigator, sharedViewModel and AllocationState.Add.
            StandardNavDisplay(
                backStack = backStack,
                onBack = { childNavigator.canGoBack() },
                transition = NavTransitions.screenTransition,
                entries = {
                    allocationCommonEntries(childNavigator, sharedViewModel, AllocationState.Add)
                    entry<AddFundsAllocationRoute> { route -> content(route) }
                    entry<AddFundsDetailRoute> { route -> content(route) }
                    entry<IRAContributionRoute> { route -> content(route) }
                    entry<AddFundsChooseRoute> { route -> AddFundsEntryWithArgs1(childNavigator)(route) }
                },
            )
        }
    }
}
