/*
 * Hosts the information step of the portfolio deletion flow. It observes the shared view model's
 * state, passes that state's error to an error dialog and renders the information content inside a
 * page with no top bar and a transparent container. The navigation callbacks go straight through
 * to the content, which chooses between the recap route and home.
 */
package finance.iris.autopilot.presentation.screens.deletePortfolio.deleteInfo

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.systemController.SystemBarMode
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.deletePortfolio.common.DeletePortfolioSharedViewModel
import finance.iris.autopilot.presentation.screens.deletePortfolio.deleteInfo.composable.DeletePortfolioInformationContent
import finance.iris.autopilot.sdk.mobile.api.ScreenName

@Composable
fun DeletePortfolioInformationScreen(
    model: DeletePortfolioSharedViewModel,
    onNavigateTo: (ScreenRoute) -> Unit,
    onNavigateHome: () -> Unit,
) {
    // Collecting as state recomposes the screen each time the shared state flow emits, so both the
    // dialog and the content see the latest error and portfolio.
    val sharedUiState by model.sharedState.collectAsState()

    // Back navigation is intentionally disabled on this screen
    BackHandler(enabled = false, onBack = {})

    // The view model owns the error, so dismissing the dialog goes back through the view model.
    ErrorDialog(
        error = sharedUiState.error,
        screenName = "DeletePilotInfoView",
    ) { model.dismissError() }

    AppPage(
        screenName = ScreenName.DeletePilotInfo(),
        statusBarMode = SystemBarMode.OnDarkTransparent,
        showTopBar = false,
        containerColor = Color.Transparent
    ) {
        // The whole shared state is passed down because the content reads the portfolio and the
        // magic-moment flag from it.
        DeletePortfolioInformationContent(
            sharedUiState,
            onNavigateTo,
            onNavigateHome
        )
    }
}
