/*
 * Draws the top-performing portfolios screen from a TopPerformingViewModel. It collects the
 * model's state, turns the model's one-off events into calls to the caller's navigation callbacks,
 * lays out the page with a top bar and content body, and overlays an error dialog whose dismissal
 * goes back to the model.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.topPerforming

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.navigation.helper.portfolioDetailRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.discoverPortfolio.topPerforming.composable.TopPerformingContent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.topPerforming.composable.TopPerformingTopBar
import finance.iris.autopilot.presentation.screens.discoverPortfolio.topPerforming.event.TopPerformingEvent
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent

/**
 * The top bar's back click calls navigateBack directly and does not pass through a model event.
 */
@Composable
fun TopPerformingScreen(
    navigateBack: () -> Unit,
    navigateTo: (ScreenRoute) -> Unit,
    model: TopPerformingViewModel,
) {
    // Collecting as Compose state recomposes the screen on every emission, although only the error
    // field is read here.
    val state = model.state.collectAsState()

    model.event.launchEffectEvent(eventHandler = { event ->
        when (event) {
            // For SelectPortfolio, event.source fills both comingFrom and fromWhere of the detail
            // route.
            TopPerformingEvent.NavigateBack -> navigateBack()
            is TopPerformingEvent.SelectPortfolio -> navigateTo(
                portfolioDetailRoute(
                    portfolioId = event.portfolioKey,
                    comingFrom = event.source,
                    fromWhere = event.source,
                )
            )
        }
    })

    AppPage(
        screenName = ScreenName.TopPerforming(),
        topBarContent = { TopPerformingTopBar(onBackClick = navigateBack) },
        bodyContent = { TopPerformingContent(viewModel = model) }
    )
    // The dialog is declared after AppPage, so it is drawn over the page whenever the state holds
    // an error.
    ErrorDialog(error = state.value.error, screenName = "TopPerformingView", onDismiss = model::dismissError)
}
