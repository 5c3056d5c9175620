/*
 * Builds composable content for two settings routes, each bound to one Navigator. Callbacks are
 * created inside remember with the navigator as a key, so each recomposition reuses the same
 * instances. The notification page finishes through ViewModelFactoryInvoker kind 8. The
 * pre-cancellation page gets a back check, a SettingsNavigationHandler and a move to the
 * cancel-reason route.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface
import finance.iris.autopilot.presentation.navigation.route.NotificationRoute
import finance.iris.autopilot.presentation.navigation.route.PreCancelSubscriptionRoute
import finance.iris.autopilot.presentation.navigation.route.SubscriptionCancelReasonRoute
import finance.iris.autopilot.presentation.screens.notification.NotificationPermissionContent
import finance.iris.autopilot.presentation.screens.notification.NotificationPermissionViewModel
import finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.PreCancellationScreen

/**
 * remember keeps one handler across recompositions and rebuilds it only when navigator changes. The page completes
 * with its onboarding flag, which the handler reads only as a Boolean before it finishes the flow.
 */
fun notificationScreenContent(navigator: Navigator): @Composable (NotificationRoute) -> Unit = {
    NotificationPermissionContent(
        remember(navigator) { { isOnboarding: Boolean -> ViewModelFactoryInvoker(navigator, 8)(isOnboarding) } },
        hiltViewModel<NotificationPermissionViewModel>()
    )
}

/**
 * The cancel-reason callback is also keyed on args. Without that key, a new
 * PreCancelSubscriptionRoute would keep the old lambda and navigate with the previous
 * subscriptionKey. The middle callback is SettingsNavigationHandler kind 17.
 */
fun preCancelSubscriptionScreenContent(navigator: Navigator): @Composable (PreCancelSubscriptionRoute) -> Unit = { args ->
    PreCancellationScreen(
        remember(navigator) { { navigator.canGoBack() } },
        remember(navigator) { SettingsNavigationHandler(navigator, 17) },
        remember(navigator, args) { { navigator.navigateTo(SubscriptionCancelReasonRoute(args.subscriptionKey)) } }
    )
}
