/*
 * Registers Navigation 3 entries for the paywall, congrats-premium, notification and subscription
 * screens, each matched to a block by its route class. The paywall and congrats entries create
 * their ViewModels through Hilt assisted factories that take the route. The subscription entries
 * hand the route to small entry objects built around the shared Navigator. The paywall entry also
 * listens on the ResultEventBus for a PaymentMethod chosen on another screen and passes it to its
 * ViewModel.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import finance.iris.autopilot.domain.base.models.payment.PaymentMethod
import finance.iris.autopilot.presentation.navigation.common.event.LocalResultEventBus
import finance.iris.autopilot.presentation.navigation.common.event.ResultEventBus
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.route.CongratsPremiumRoute
import finance.iris.autopilot.presentation.navigation.route.HomeGraph
import finance.iris.autopilot.presentation.navigation.route.NotificationRoute
import finance.iris.autopilot.presentation.navigation.route.PaywallRoute
import finance.iris.autopilot.presentation.navigation.route.LosingPerksRoute
import finance.iris.autopilot.presentation.navigation.route.OfferCreditRoute
import finance.iris.autopilot.presentation.navigation.route.PortfolioSunsetCancellationRoute
import finance.iris.autopilot.presentation.navigation.route.PreCancelSubscriptionRoute
import finance.iris.autopilot.presentation.navigation.route.SubscriptionCancelReasonRoute
import finance.iris.autopilot.presentation.navigation.route.SubscriptionDetailArgs
import finance.iris.autopilot.presentation.navigation.route.SubscriptionListRoute
import finance.iris.autopilot.presentation.navigation.route.UpgradeToYearlyRoute
import finance.iris.autopilot.presentation.screens.allocation.congratsPremium.CongratsPremiumScreen
import finance.iris.autopilot.presentation.screens.allocation.congratsPremium.CongratsPremiumViewModel
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.PaywallView
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.PaywallViewModel
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.intent.PaywallUiIntent

/** Registers paywall, congrats-premium, and settings notification screens. */
fun EntryProviderScope<NavKey>.paywallGraph(
    navigator: Navigator,
) {
    // Hilt calls the creation callback only when it has to create the ViewModel, so the route is
    // read once and an existing ViewModel is reused unchanged.
    entry<PaywallRoute> { route ->
        val viewModel:
            PaywallViewModel = hiltViewModel(
            creationCallback = { factory:
                PaywallViewModel.Factory ->
                factory.create(route)
            },
        )
        // The bus comes from a composition local, so the paywall reads the same channels that the
        // publishing screen writes to.
        val bus: ResultEventBus =
            LocalResultEventBus.current()
        // Forwards a payment method picked on another screen to the paywall.
        LaunchedEffect(
            PaymentMethod::class.toString(),
            bus.channelMap[
                PaymentMethod::class.toString(),
            ],
        ) {
            // The effect is keyed on the channel name and on the channel currently in channelMap,
            // so collection restarts when that channel appears or is replaced. If getResultFlow
            // returns null, ?.collect does nothing until a key changes.
            bus.getResultFlow<Any?>(
                PaymentMethod::class.toString(),
            )?.collect { data ->
                when (data) {
                    // Values of any other type on this channel are dropped without effect.
                    is
                        PaymentMethod -> {
                        // collect handles values one at a time, so each PaymentMethod reaches the
                        // ViewModel in arrival order.
                        viewModel
                            .onProceedIntent(PaywallUiIntent.UpdateDefaultPaymentMethod(data))
                    }
                    else -> {}
                }
            }
        }
        // onNavigateHome ignores its argument and pops the back stack back to the entry that
        // matches HomeGraph.
        PaywallView(
            model = viewModel,
            onNavigateHome = remember(navigator) {
                { _ -> navigator.popWhere({ it is HomeGraph }, false) }
            },
            onBackPressed = remember(navigator) {
                // Remembering the action per navigator keeps the callback instance stable
                // across recompositions.
                PaywallBackAction(navigator)
            },
            onNavigateTo = remember(navigator) { PaywallNavigateAction(navigator) },
            onNavigateToPremium = remember(navigator, route) {
                // Keyed on route because the congrats route is built from this paywall's route.
                PaywallCongratsAction(navigator, route)
            },
        )
    }
    // The congrats ViewModel comes from the factory's createViewModel with the route. This entry
    // has no bus listener and passes no navigation callbacks.
    entry<CongratsPremiumRoute> { route ->
        val viewModel:
            CongratsPremiumViewModel = hiltViewModel(
            creationCallback = { factory:
                CongratsPremiumViewModel.Factory ->
                factory.createViewModel(route)
            },
        )
        CongratsPremiumScreen(
            model = viewModel,
        )
    }

    // A new content function is built for the navigator on each composition and then called with
    // the route.
    entry<NotificationRoute> { route ->
        notificationScreenContent(navigator)(route)
    }
}

/** Registers the subscription screens: list, detail, offer credit, upgrade, pre-cancel and cancel steps. */
fun EntryProviderScope<NavKey>.onSubscriptionProfileGraph(
    navigator: Navigator,
) {
    // The list entry ignores its route, so only the navigator reaches subscriptionListScreen.
    entry<SubscriptionListRoute> { subscriptionListScreen(navigator) }
    // Each of these entries builds a new entry object on every composition and calls it with the
    // route, so no state held in those objects outlives a recomposition.
    entry<SubscriptionDetailArgs> { route -> SubscriptionDetailEntry(navigator)(route) }
    entry<OfferCreditRoute> { route -> OfferCreditEntry(navigator)(route) }
    entry<UpgradeToYearlyRoute> { route -> UpgradeToYearlyEntry(navigator)(route) }
    entry<PreCancelSubscriptionRoute> { route -> preCancelSubscriptionScreenContent(navigator)(route) }
    // The type argument of entry decides which key reaches each block, so a route only arrives at
    // the block registered for its class.
    entry<PortfolioSunsetCancellationRoute> { route -> SubscriptionProfileGraphEntry10(navigator)(route) }
    entry<SubscriptionCancelReasonRoute> { route -> SubscriptionProfileGraphEntry13(navigator)(route) }
    entry<LosingPerksRoute> { route -> SubscriptionProfileGraphEntry16(navigator)(route) }
}
