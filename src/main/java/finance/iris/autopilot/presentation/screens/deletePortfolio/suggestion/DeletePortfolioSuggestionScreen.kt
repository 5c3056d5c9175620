/*
 * Hosts the delete-portfolio suggestion screen. It collects this screen's own state and the state
 * shared through the parent view model, and maps each one-shot event from the view model to a
 * navigation callback. It then renders the content inside a page wrapper. User actions go from the
 * content into viewModel::onProceedIntent, and the view model emits the events handled here.
 */
package finance.iris.autopilot.presentation.screens.deletePortfolio.suggestion

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.systemController.SystemBarMode
import finance.iris.autopilot.presentation.navigation.helper.portfolioDetailRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.deletePortfolio.common.DeletePortfolioSharedViewModel
import finance.iris.autopilot.presentation.screens.deletePortfolio.suggestion.composable.DeletePortfolioSuggestionContent
import finance.iris.autopilot.presentation.screens.deletePortfolio.suggestion.event.DeletePortfolioSuggestionEvent
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.ReviewPortfolioFrom
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent

@Composable
internal fun DeletePortfolioSuggestionScreen(
    viewModel: DeletePortfolioSuggestionViewModel,
    onNavigateUp: () -> Unit,
    onNavigateTo: (ScreenRoute) -> Unit,
    onNavigateHome: () -> Unit
) {

    // collectAsState with no initial value works on a StateFlow, so reading .value below makes
    // this composable recompose whenever either flow emits.
    val state = viewModel.getState().collectAsState()

    // The parent view model holds state shared across the delete-portfolio flow; its current
    // buying power is used for the screen name.
    val sharedViewModel: DeletePortfolioSharedViewModel = viewModel.parent

    val sharedState = sharedViewModel.sharedState.collectAsState()

    // The when is exhaustive over the three event types, so adding an event type means adding a
    // branch here.
    launchEffectEvent(viewModel.event) { _, event ->
        when (event) {
            DeletePortfolioSuggestionEvent.OnBackPressed -> {
                onNavigateUp()
            }
            is DeletePortfolioSuggestionEvent.NavigateToPortfolioDetail -> {
                // Both origin arguments are set to the same suggestion-view value.
                onNavigateTo(
                    portfolioDetailRoute(
                        portfolioId = event.portfolioKey,
                        comingFrom = ReviewPortfolioFrom.DELETE_PILOT_SUGGESTION_VIEW,
                        fromWhere = ReviewPortfolioFrom.DELETE_PILOT_SUGGESTION_VIEW
                    )
                )
            }
            DeletePortfolioSuggestionEvent.NavigateToHome -> {
                onNavigateHome()
            }
        }
    }

    // The screen name is rebuilt from shared state on each recomposition, so it follows changes to
    // the buying power.
    AppPage(
        screenName = ScreenName.DeletePilotSuggestion(sharedState.value.currentBuyingPower.orEmpty().toString()),
        statusBarMode = SystemBarMode.OnDarkTransparent,
        containerColor = APColor.paletteQ
    ) {
        // The content gets plain value snapshots and a single callback for every user action.
        DeletePortfolioSuggestionContent(state.value, sharedState.value, viewModel::onProceedIntent)
    }
}
