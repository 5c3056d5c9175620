/*
 * Shows the pre-cancellation stats page by wrapping PreCancelStatsContent in an AppPage with
 * transparent bars over a dark page background, and passes the three navigation callbacks straight
 * through.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel

import finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.composable.PreCancelStatsContent
import androidx.compose.runtime.Composable
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.systemController.SystemBarMode
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.sdk.mobile.api.ScreenName

@Composable
fun PreCancellationScreen(
    onNavigationBack: () -> Unit,
    navigateToPortfolio: (portfolioId: Int) -> Unit,
    navigateToCancelScreen: () -> Unit
) {

    AppPage(
        screenName = ScreenName.OffboardingStats(),
        statusBarMode = SystemBarMode.OnDarkTransparent,
        navigationBarMode = SystemBarMode.OnDarkTransparent,
        containerColor = APColor.pageBackground,
        bodyContent = { PreCancelStatsContent(onNavigationBack, navigateToCancelScreen, navigateToPortfolio) }
    )
}
