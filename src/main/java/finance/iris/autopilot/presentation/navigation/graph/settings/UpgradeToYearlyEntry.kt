package finance.iris.autopilot.presentation.navigation.graph.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.domain.base.models.payment.PaymentMethod
import finance.iris.autopilot.presentation.navigation.common.event.LocalResultEventBus
import finance.iris.autopilot.presentation.navigation.common.event.ResultEventBus
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.route.PaymentMethodRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly.UpgradeToYearlyScreen
import finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly.UpgradeToYearlyViewModel

/**
 * Composable entry for the upgrade-to-yearly screen. The route must be an UpgradeToYearlyRoute,
 * because the creation callback casts it.
 */
class UpgradeToYearlyEntry(
    val navigator: Navigator,
) {
    @Composable
    operator fun invoke(route: ScreenRoute) {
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
            // With no flow under this key, the effect stays idle until a recomposition finds one.
            // A new flow instance cancels the old collection and starts again. Results that are
            // not a PaymentMethod are dropped.
            bus.channelMap[
                PaymentMethod::class.toString(),
            ]?.collect { data ->
                when (data) {
                    is
                        PaymentMethod -> {
                        viewModel
                            .onPaymentMethodSelected(
                                paymentMethod =
                                    data,
                            )
                    }
                    else -> Unit
                }
            }
        }
        // The payment method picker is opened with isComingFromPaywall = false, which tells it
        // apart from the paywall flow.
        UpgradeToYearlyScreen(
            viewModel = viewModel,
            onNavBack = remember(navigator) {
                // Remembering the reference per navigator keeps the callback instance stable
                // across recompositions.
                navigator::pop
            },
            onChoosePaymentMethod = remember(navigator) {
                { _ ->
                    navigator.navigateTo(
                        PaymentMethodRoute(
                            isComingFromPaywall =
                                false,
                        ),
                    )
                }
            },
        )
    }
}
