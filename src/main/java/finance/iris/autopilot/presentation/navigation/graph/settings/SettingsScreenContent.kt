package finance.iris.autopilot.presentation.navigation.graph.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import com.stripe.android.paymentsheet.ui.b_2

import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface
import finance.iris.autopilot.presentation.navigation.route.NotificationRoute
import finance.iris.autopilot.presentation.navigation.route.PreCancelSubscriptionRoute
import finance.iris.autopilot.presentation.screens.notification.NotificationPermissionContent
import finance.iris.autopilot.presentation.screens.notification.NotificationPermissionViewModel
import finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.PreCancellationScreen

/**
 * remember keeps one handler across recompositions and rebuilds it only when navigator changes.
 */
fun notificationScreenContent(navigator: NavigatorInterface): @Composable (NotificationRoute) -> Unit = {
    NotificationPermissionContent(
        remember(navigator) { SettingsNavigationHandler(navigator, 8) },
        hiltViewModel<NotificationPermissionViewModel>()
    )
}

/**
 * The first two callbacks depend only on navigator. The third is also keyed on args, so a new
 * route instance gets a fresh one.
 */
fun preCancelSubscriptionScreenContent(navigator: Navigator): @Composable (PreCancelSubscriptionRoute) -> Unit = { args ->
    PreCancellationScreen(
        remember(navigator) { SettingsNavigatorAction(navigator, 7) },
        remember(navigator) { SettingsNavigatorCallback(navigator, 17) },
        remember(navigator, args) { b_2(28, navigator, args) }
    )
}
