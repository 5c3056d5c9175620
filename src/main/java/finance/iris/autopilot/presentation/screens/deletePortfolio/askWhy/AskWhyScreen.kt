/*
 * Renders the delete-pilot survey page and connects its view model to navigation. The view model's
 * UI state and its parent's shared state are both collected as Compose state. One-shot events from
 * the view model become calls to the navigation callbacks, and user input goes back through
 * onProceedIntent. The error dialog reads its error from the parent's shared state rather than
 * from this screen's own state, so errors raised by the shared delete flow show up here.
 */
package finance.iris.autopilot.presentation.screens.deletePortfolio.askWhy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color

import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.textfield.KeyboardAwareBackHandler
import finance.iris.autopilot.presentation.screens.deletePortfolio.askWhy.composable.AskWhyContent
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.navigation.route.DeleteInformationRoute
import finance.iris.autopilot.presentation.navigation.route.OrderAnimationRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.deletePortfolio.askWhy.event.AskWhyEvent
import finance.iris.autopilot.presentation.screens.deletePortfolio.askWhy.intent.AskWhyIntent
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.LaunchEffectEvent

@Composable
internal fun AskWhyScreen(
    viewModel: AskWhyViewModel,
    onNavigateBack: () -> Unit,
    onNavigateTo: (ScreenRoute) -> Unit
) {
    val uiState by viewModel.uiState.collectAsState()
    // This is collected separately from uiState because the dialog's error lives only in the
    // parent's shared state.
    val parentState by viewModel.parent.sharedState.collectAsState()

    val event = viewModel.event
    // Each event maps to exactly one callback, so the view model picks the next screen without
    // knowing route types.
    LaunchEffectEvent(eventChannel = event) { ev ->
        when (ev) {
            AskWhyEvent.NavigateBack -> {
                onNavigateBack()
            }
            AskWhyEvent.NavigateToDeletePortfolioInformation -> {
                onNavigateTo(DeleteInformationRoute)
            }

            AskWhyEvent.NavigateToMagicMoment -> {
                onNavigateTo(OrderAnimationRoute)
            }
        }
    }
    // The top-bar back handler and the dialog's dismiss both build an AskWhyErrorOrBackAction,
    // with arguments 1 and 0 respectively, and invoke it straight away.
    AppPage(
        screenName = ScreenName.DeletePilotSurvey(),
        topBarContent = {
            KeyboardAwareBackHandler(onBack = { AskWhyErrorOrBackAction(viewModel, 1).invoke() })
        },
        containerColor = Color.White,
        bodyContent = {
            AskWhyContent(uiState, viewModel::onProceedIntent)
        }
    )
    // This is composed after AppPage, and its error comes straight from the parent's shared state.
    ErrorDialog(
        error = parentState.error,
        screenName = "DeletePilotSurveyView",
        onDismiss = { AskWhyErrorOrBackAction(viewModel, 0).invoke() }
    )
}
