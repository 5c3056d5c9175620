/*
 * Shows the international wait list screen, building its view model through Hilt with a callback
 * that hands the route to the assisted factory; the graph calls it for InternationalWaitListRoute.
 */
package finance.iris.autopilot.presentation.navigation.graph

import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist.InternationalWaitListScreen
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist.InternationalWaitListViewModel

class InstitutionConnectGraphLambdaEntryWithArgs4 {
    @Composable
    operator fun invoke(route: ScreenRoute) {
        // The route is cast only when Hilt invokes the callback, so a wrong route type fails
        // there, not here.
        val viewModel = hiltViewModel<InternationalWaitListViewModel, InternationalWaitListViewModel.Factory>(
            creationCallback = InstitutionConnectGraphLambdaEntryWithArgs4Creation(route),
        )

        InternationalWaitListScreen(viewModel)
    }
}
