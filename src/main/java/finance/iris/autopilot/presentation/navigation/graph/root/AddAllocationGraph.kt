/*
 * Wires the add-allocation flow into navigation. The root entry provider maps the
 * AddAllocationGraph route to NavGraphContent, and AddAllocationNavGraph draws that flow's nested
 * back stack. Its screens come from allocationCommonEntries, which receives the child navigator,
 * one AllocationSharedViewModel and the route's type.
 */
package finance.iris.autopilot.presentation.navigation.graph.root

import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import finance.iris.autopilot.presentation.navigation.common.NavTransitions
import finance.iris.autopilot.presentation.navigation.common.StandardNavDisplay
import finance.iris.autopilot.presentation.navigation.common.allocationCommonEntries
import finance.iris.autopilot.presentation.navigation.graph.NavGraphContent
import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigator
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.route.AddAllocationGraph
import finance.iris.autopilot.presentation.navigation.route.AddMoney
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedViewModel

/** Registers the add-allocation flow; [NavGraphContent] gives it its own back stack. */
fun EntryProviderScope<NavKey>.addAllocationGraph(navigator: Navigator) {
    // The integer is passed to NavGraphContent unchanged with the navigator, and the content it
    // returns is then called with the route instance this entry received.
    entry<AddAllocationGraph> { route -> NavGraphContent(navigator, 11)(route) }
}

/** Shows the add-allocation back stack; back presses go to the child navigator. */
@Composable
internal fun AddAllocationNavGraph(
    backStack: NavBackStack<NavKey>,
    childNavigator: ChildNavigator<AddMoney>,
    parentArgs: AddAllocationGraph,
    sharedViewModel: AllocationSharedViewModel,
) {
    // Entries are passed as a lambda so the display builds them itself, and type is the only field
    // of parentArgs that reaches the nested screens.
    StandardNavDisplay(
        backStack = backStack,
        onBack = { childNavigator.canGoBack() },
        transition = NavTransitions.screenTransition,
        entries = { allocationCommonEntries(childNavigator, sharedViewModel, parentArgs.type) },
    )
}
