/*
 * Renders the offer-credit screen. It builds an OfferCreditViewModel through its assisted Hilt
 * factory from the route, then wires the screen's back, forward and subscription callbacks to the
 * shared Navigator.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.route.OfferCreditRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.OfferCreditScreen
import finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.OfferCreditViewModel

class OfferCreditEntry(private val navigator: Navigator) {

    @Composable
    operator fun invoke(route: ScreenRoute) {
        // The route must be an OfferCreditRoute, or the cast throws ClassCastException. Hilt calls
        // the factory only when no ViewModel exists yet for this entry.
        val viewModel = hiltViewModel<OfferCreditViewModel, OfferCreditViewModel.Factory>(
            creationCallback = { it.create(route as OfferCreditRoute) },
        )
        val args = route as OfferCreditRoute

        OfferCreditScreen(
            model = viewModel,
            navigateBack = {
                navigator.canGoBack()
            },
            navigateTo = { route ->
                route?.let { navigator.navigateTo(it) }
            },
            navigateToSubscription = {
                navigator.goBack()
            },
        )
    }

}
