/*
 * Builds the composable for the LPOA manual-required route in the initiate-portfolio flow: it
 * casts the route, creates the approval view model through its assisted Hilt factory with that
 * route, and wires the screen's back and forward actions to the child navigator.
 */
package finance.iris.autopilot.presentation.navigation.graph.root

import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigator
import finance.iris.autopilot.presentation.navigation.route.InitiatePortfolio
import finance.iris.autopilot.presentation.navigation.route.LPOAManualRequiredRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.approval.lpoaManualApproval.LPOAManualApprovalScreen
import finance.iris.autopilot.presentation.screens.approval.lpoaManualApproval.LPOAManualApprovalViewModel

/**
 * The returned lambda runs as entry content; a route of any other type makes the cast throw
 * ClassCastException before the view model is created.
 */
fun InitiatePortfolioLpoaManualEntry(
    navigator: ChildNavigator<InitiatePortfolio>,
): @Composable (ScreenRoute) -> Unit = { route ->
    route as LPOAManualRequiredRoute
    val viewModel: LPOAManualApprovalViewModel = hiltViewModel<LPOAManualApprovalViewModel, LPOAManualApprovalViewModel.Factory>(
        creationCallback = { factory: LPOAManualApprovalViewModel.Factory ->
            factory.create(route)
        },
    )

    LPOAManualApprovalScreen(
        navigateBack = {
            navigator.canGoBack()
        },
        navigateTo = { nextRoute ->
            navigator.navigateTo(nextRoute, false)
        },
        viewModel = viewModel,
        args = route,
    )
}
