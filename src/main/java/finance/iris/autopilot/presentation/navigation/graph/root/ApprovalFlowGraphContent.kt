/*
 * Maps each approval-flow route on the back stack to its screen composable through
 * StandardNavDisplay. The instance holds the back stack, a ChildNavigator scoped to ApprovalFlow
 * and one ApprovalSharedViewModel, and invoking it inside composition renders the entry the
 * display selects. Every screen receives the same navigator. Only the new-position,
 * order-animation, congrats and detail-new-position screens receive the shared view model, so
 * state one of them stores there is visible to the others.
 */
package finance.iris.autopilot.presentation.navigation.graph.root

import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import finance.iris.autopilot.presentation.navigation.common.StandardNavDisplay
import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigator
import finance.iris.autopilot.presentation.navigation.route.ApprovalFlow
import finance.iris.autopilot.presentation.navigation.route.CongratsRoute
import finance.iris.autopilot.presentation.navigation.route.DetailNewPositionRoute
import finance.iris.autopilot.presentation.navigation.route.NewPositionRoute
import finance.iris.autopilot.presentation.navigation.route.OrderAnimationRoute
import finance.iris.autopilot.presentation.navigation.route.ReApprovalDetailRoute
import finance.iris.autopilot.presentation.navigation.route.ReApprovalRoute
import finance.iris.autopilot.presentation.navigation.route.TradesQueuedRoute
import finance.iris.autopilot.presentation.screens.approval.common.ApprovalSharedViewModel

// region Screen Registry
/**
 * Navigation content composable for the approval flow.
 *
 * ## State Sharing
 * Screens that need shared state receive [ApprovalSharedViewModel].
 */
internal class ApprovalFlowGraphContent(
    private val backStack: NavBackStack<NavKey>,
    private val navigator: ChildNavigator<ApprovalFlow>,
    private val sharedViewModel: ApprovalSharedViewModel,
) {
    /**
     * Must be called from composition, because StandardNavDisplay emits UI.
     */
    @Composable
    operator fun invoke() {
        // Back events call navigator.canGoBack() instead of editing backStack here.
        StandardNavDisplay(
            backStack = backStack,
            onBack = { navigator.canGoBack() },
        ) {
            entry<NewPositionRoute> {
                NewPositionScreen(navigator = navigator, sharedViewModel = sharedViewModel)
            }

            entry<OrderAnimationRoute> {
                OrderAnimationScreen(navigator = navigator, sharedViewModel = sharedViewModel)
            }

            entry<CongratsRoute> {
                CongratsScreen(navigator = navigator, sharedViewModel = sharedViewModel)
            }

            // The queued-trades and re-approval screens get no shared view model, so they cannot
            // read state the other screens keep in it.
            entry<TradesQueuedRoute> {
                TradesQueuedScreen(navigator = navigator)
            }

            entry<ReApprovalRoute> {
                ReApprovalScreen(navigator = navigator)
            }

            entry<ReApprovalDetailRoute> {
                ReApprovalDetailScreen(navigator = navigator)
            }

            entry<DetailNewPositionRoute> {
                DetailNewPositionScreen(navigator = navigator, sharedViewModel = sharedViewModel)
            }
        }
    }
}
// endregion
