/*
 * Shows the upgrade-to-yearly screen for a route. It gets the ViewModel through hiltViewModel with
 * UpgradeToYearlyCreationCallback. It listens on the shared ResultEventBus for a PaymentMethod
 * published by another screen and forwards each one as a temporal payment method intent. The
 * screen's navigation requests go straight to the Navigator given at construction.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.domain.base.models.payment.PaymentMethod
import finance.iris.autopilot.presentation.navigation.common.event.LocalResultEventBus
import finance.iris.autopilot.presentation.navigation.common.event.ResultEventBus
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly.UpgradeToYearlyScreen
import finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly.UpgradeToYearlyViewModel
import finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly.intent.UpgradeToYearlyIntent

/**
 * Holds only the navigator, and the graph creates a new instance on every composition, so nothing
 * is kept here between calls.
 */
class UpgradeToYearlyEntry(
    val navigator: Navigator,
) {
    @Composable
    operator fun invoke(route: ScreenRoute) {
        // The route must be an UpgradeToYearlyRoute, or the callback's cast fails when Hilt first
        // creates the ViewModel. An existing ViewModel is reused without calling the callback.
        val viewModel:
            UpgradeToYearlyViewModel = hiltViewModel(
            creationCallback =
                UpgradeToYearlyCreationCallback(
                    route = route,
                ),
        )
        val bus: ResultEventBus =
            LocalResultEventBus.current()
        // Forwards a payment method picked on another screen to the upgrade screen.
        LaunchedEffect(
            key1 =
                PaymentMethod::class.toString(),
            key2 =
                bus.channelMap[
                    PaymentMethod::class.toString(),
                ],
        ) {
            // Collection restarts whenever channelMap holds a different channel for this key. A
            // null flow means nothing is collected until then.
            bus.getResultFlow<Any?>(
                PaymentMethod::class.toString(),
            )?.collect { data ->
                when (data) {
                    // Other value types are ignored, so only a PaymentMethod changes the
                    // ViewModel.
                    is
                        PaymentMethod -> {
                        // This sends UpdateTemporalPaymentMethod, unlike the paywall, which sends
                        // a default-payment-method intent for the same bus value.
                        viewModel
                            .onProceedIntent(
                                UpgradeToYearlyIntent.UpdateTemporalPaymentMethod(
                                    paymentMethod =
                                        data,
                                ),
                            )
                    }
                    else -> Unit
                }
            }
        }
        // The screen opens the payment method picker itself through onNavigateTo.
        UpgradeToYearlyScreen(
            model = viewModel,
            onNavigationBack = remember(navigator) {
                // Remembering the callback per navigator keeps its instance stable
                // across recompositions.
                { navigator.canGoBack() }
            },
            onNavigateTo = remember(navigator) {
                { screen -> navigator.navigateTo(screen) }
            },
        )
    }
}
