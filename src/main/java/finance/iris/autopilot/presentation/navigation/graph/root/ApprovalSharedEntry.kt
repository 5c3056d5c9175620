package finance.iris.autopilot.presentation.navigation.graph.root

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation3.runtime.rememberNavBackStack
import finance.iris.autopilot.presentation.navigation.navigator.rememberChildNavigator
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.route.ApprovalFlow
import finance.iris.autopilot.presentation.navigation.route.ApprovalFlowGraph
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.screens.approval.common.ApprovalSharedViewModel

public class ApprovalSharedEntry(
  private val navigator: Navigator,
) {
  @Composable
  public operator fun invoke(route: ScreenRoute) {
    val viewModel = hiltViewModel<ApprovalSharedViewModel, ApprovalSharedViewModel.Factory>(
      creationCallback = ApprovalSharedEntryCreator(route)
    )
    // The same route seeds the shared view model and the start route, so it must be an
    // ApprovalFlowGraph.
    val graph = route as ApprovalFlowGraph
    // The child back stack begins with the graph's start route.
    val backStack = rememberNavBackStack(graph.startRoute)
    // The approval flow keeps its own back stack, driven by a child navigator of the root one. It
    // is rebuilt only for a new navigator or back stack, and its stack is saved on dispose.
    val childNavigator = rememberChildNavigator<ApprovalFlowGraph, ApprovalFlow>(navigator, backStack)
    // Screens inside the flow reach the child navigator through LocalGraphScopedViewModel.
    CompositionLocalProvider(LocalGraphScopedViewModel provides childNavigator) {
      ApprovalFlowGraphContent(
        backStack = backStack,
        childNavigator = childNavigator,
        approvalSharedViewModel = viewModel
      )
    }
  }
}
