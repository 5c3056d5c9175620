/*
 * Renders the post-allocation congratulations page, routes the view model's one-shot events to the
 * two navigation callbacks and shows an error dialog driven by the parent view model's error
 * state. Screen content comes from the view model's UI state together with the parent's
 * confirm-flow type. Every exit from this screen goes through the view model's continue logic,
 * either from the content or by dismissing the error dialog.
 */
package finance.iris.autopilot.presentation.screens.allocation.congrats

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Color
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.systemController.SystemBarMode
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.screens.allocation.congrats.event.CongratsUiEvent
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent

@Composable
fun CongratsScreen(
    viewModel: CongratsViewModel,
    onNavigateNotification: () -> Unit,
    onCompleteSteps: () -> Unit,
) {
    val state = viewModel.uiState.collectAsState()
    // Collected with an initial value of null, so the dialog receives null until the parent emits
    // an error.
    val errorState = viewModel.parent.errorState.collectAsState(null)
    val typeConfirmAction = viewModel.parent.typeConfirmAction
    val eventFlow = viewModel.event

    // Only the two navigation events are acted on here; any other event is ignored.
    eventFlow.launchEffectEvent {
        when(it) {
            CongratsUiEvent.CompleteSteps -> onCompleteSteps()
            CongratsUiEvent.NavigateNotification -> onNavigateNotification()
            else -> Unit
        }
    }

    // An empty handler consumes the system back press, so the user cannot leave this page with
    // back.
    BackHandler {
        //no allow back
    }

    AppPage(
        screenName = ScreenName.Congrats(),
        statusBarMode = SystemBarMode.OnDarkTransparent,
        navigationBarMode = SystemBarMode.OnDarkTransparent,
        containerColor = Color.Unspecified,
    ) {
        CongratsContent(
            typeConfirmAction = typeConfirmAction,
            viewModel = viewModel,
            state = state.value,
        )
    }

    // Dismissing the error calls onPressedContinue, so closing the dialog still moves the user
    // forward through the same event routing as continuing.
    ErrorDialog(
        errorState.value,
        "CongratsView",
        onDismiss = viewModel::onPressedContinue,
    )
}
