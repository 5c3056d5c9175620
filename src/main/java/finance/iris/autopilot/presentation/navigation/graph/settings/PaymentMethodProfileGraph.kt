/*
 * Adds two payment method profile destinations to a navigation graph: the main profile screen and
 * the manual-add screen. Both screens get the same navigator back handling and the caller's
 * app-settings callback, and each entry is logged under the "Navigator" tag when its content is
 * composed.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.presentation.navigation.navigator.Navigator

fun NavGraphBuilder.onPaymentMethodProfileGraph(
    navigator: Navigator,
    openAppSettings: () -> Unit,
) {
    // Each composable call registers a separate destination keyed by its route class, and the
    // back-stack entry is not read.
    composable(route = PaymentMethodProfileRoute.Main::class)
    { _ ->
        logE("Navigator", "PaymentMethodProfileRoute.Main")
        PaymentMethodProfileMainScreen(
            canGoBack = navigator::canGoBack,
            popBackStack = navigator::popBackStack,
            openAppSettings = openAppSettings
        )
    }

    composable(route = PaymentMethodProfileRoute.AddManually::class) { _ ->
        logE("Navigator", "PaymentMethodProfileRoute.AddManually")
        PaymentMethodAddManuallyScreen(
            canGoBack = navigator::canGoBack,
            popBackStack = navigator::popBackStack,
            openAppSettings = openAppSettings
        )
    }

}
