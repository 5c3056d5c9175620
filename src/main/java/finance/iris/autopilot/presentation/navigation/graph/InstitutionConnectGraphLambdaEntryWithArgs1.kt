/*
 * Renders the institution connect info screen for one route, first obtaining its view model
 * through a Hilt assisted factory, then passing the route's reconnection value alongside it.
 */
package finance.iris.autopilot.presentation.navigation.graph

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.presentation.navigation.route.InstitutionConnectInfoRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.institutionConnect.infoScreen.InstitutionConnectInfoView
import finance.iris.autopilot.presentation.screens.institutionConnect.infoScreen.InstitutionConnectInfoViewModel

class InstitutionConnectGraphLambdaEntryWithArgs1 {
    @Composable
    operator fun invoke(route: ScreenRoute) {
        // The creation callback casts the route itself and runs only when Hilt must create a new
        // view model.
        val viewModel = hiltViewModel<InstitutionConnectInfoViewModel, InstitutionConnectInfoViewModel.Factory>(
            creationCallback = InstitutionConnectGraphLambdaEntryWithArgs1Creation(route),
        )
        val infoRoute = route as InstitutionConnectInfoRoute
        // remember has no key, so the value is computed once and kept while this call stays
        // composed, even if a different route arrives.
        val reconnection = remember { infoRoute.reconnection.orEmpty() }

        InstitutionConnectInfoView(viewModel, reconnection)
    }
}
