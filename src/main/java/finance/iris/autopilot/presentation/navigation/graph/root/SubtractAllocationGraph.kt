/*
 * Wires the subtract-allocation flow into navigation. The outer entry provider maps the
 * SubtractAllocationGraph route to a NavGraphContent, and SubtractAllocationNavGraph renders a
 * given back stack through StandardNavDisplay. The display's entries come from
 * allocationCommonEntries, fed the child navigator, the shared allocation view model and the type
 * carried by the parent route. Its back callback is a SubtractAllocationCanGoBack that wraps the
 * same child navigator. The small function objects mirror the ToString and Map helpers of the
 * other graphs.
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
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.route.SubtractAllocation
import finance.iris.autopilot.presentation.navigation.route.SubtractAllocationGraph
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedViewModel
import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigator

internal object SubtractAllocationToString1 : (Any?) -> Any? {
    override fun invoke(it: Any?) = it.toString()
}

internal class SubtractAllocationMap2(private val map: Map<*, *>):(Any?) -> Any?{
    override fun invoke(it: Any?) = map
}

// Back action handed to the subtract allocation display
internal class SubtractAllocationCanGoBack(private val navigator: ChildNavigator<*>): () -> Unit{
    /**
     * Each back event runs canGoBack on the child navigator given at construction.
     */
    override fun invoke() {
        navigator.canGoBack()
    }
}

/** Registers the subtract-allocation flow; [NavGraphContent] gives it its own back stack. */
fun EntryProviderScope<NavKey>.subtractAllocationGraph(navigator: Navigator) {
    // Uses the integer 20, which none of the recurring investment entries (14 to 19) share.
    entry<SubtractAllocationGraph> { route -> NavGraphContent(navigator, 20)(route) }
}

/** Shows the subtract-allocation back stack; back presses go to the child navigator. */
@Composable
internal fun SubtractAllocationNavGraph(
    backStack: NavBackStack<NavKey>,
    childNavigator: ChildNavigator<SubtractAllocation>,
    parentArgs: SubtractAllocationGraph,
    sharedViewModel: AllocationSharedViewModel,
) {
    // One childNavigator instance feeds both the back callback and the common entries.
    StandardNavDisplay(
        backStack = backStack,
        onBack = SubtractAllocationCanGoBack(childNavigator),
        transition = NavTransitions.screenTransition,
        entries = { allocationCommonEntries(childNavigator, sharedViewModel, parentArgs.type) },
    )
}
