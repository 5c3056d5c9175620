/*
 * Wires the LPOA flow into Navigation 3. onLPOAGraph adds the outer entries: the graph and
 * information keys go to NavGraphContent, and the account-tier key goes to its own entry class.
 * LpoaNavGraph renders the inner back stack with the standard screen transition. It maps the
 * agreement, loading and result routes to entry classes, and each of those builds a Hilt view
 * model from the route.
 */
package finance.iris.autopilot.presentation.navigation.graph.lpoa

import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import finance.iris.autopilot.presentation.navigation.common.NavTransitions
import finance.iris.autopilot.presentation.navigation.common.StandardNavDisplay
import finance.iris.autopilot.presentation.navigation.graph.NavGraphContent
import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigator
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.route.LPOAAgreementRoute
import finance.iris.autopilot.presentation.navigation.route.LPOAFlow
import finance.iris.autopilot.presentation.navigation.route.LPOAGraph
import finance.iris.autopilot.presentation.navigation.route.LPOAInformationRoute
import finance.iris.autopilot.presentation.navigation.route.LPOALoadingSequenceRoute
import finance.iris.autopilot.presentation.navigation.route.LPOAResultRoute
import finance.iris.autopilot.presentation.navigation.route.UpdateAccountTierLPOARoute

/** Registers the LPOA graph, its information screen and the account-tier update screen. */
fun EntryProviderScope<NavKey>.onLPOAGraph(navigator: Navigator) {
    // NavGraphContent is built from the navigator and a fixed number, and the value it returns is
    // then invoked with the route.
    entry<LPOAGraph> { route -> NavGraphContent(navigator, 21)(route) }
    entry<LPOAInformationRoute> { route -> NavGraphContent(navigator, 22)(route) }
    // A new stateless entry object is made on each composition; it casts this route when it
    // creates its view model.
    entry<UpdateAccountTierLPOARoute> { route -> OnLPOAGraphUpdateAccountTierEntry()(route) }
}

/** Shows the LPOA back stack; back presses go to the child navigator. */
@Composable
internal fun LpoaNavGraph(
    backStack: NavBackStack<NavKey>,
    childNavigator: ChildNavigator<LPOAFlow>,
    parentArgs: LPOAGraph,
) {
    // parentArgs is passed as both the parent graph and the graph to the agreement and loading
    // entries. Because the same LPOAGraph is passed twice, their factories can cast the parent
    // graph back to LPOAGraph without a ClassCastException.
    StandardNavDisplay(
        backStack = backStack,
        onBack = OnLPOAGraphStandardNavDisplay(childNavigator),
        transition = NavTransitions.screenTransition,
        entries = {
            entry<LPOAAgreementRoute> { route -> OnLPOAGraphAgreementEntry(parentArgs, parentArgs)(route) }
            entry<LPOALoadingSequenceRoute> { route -> OnLPOAGraphLoadingEntry(parentArgs, parentArgs)(route) }
            entry<LPOAResultRoute> { route -> OnLPOAGraphLPOAResultEntry(parentArgs)(route) }
        },
    )
}
