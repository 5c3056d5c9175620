/*
 * Hosts the survey: it observes the view model's state and renders the paged content and a
 * confirmation dialog from it. Every user intent from either one goes back through the same
 * onProceedIntent callback. One-shot events from the model become navigation calls, either through
 * the callbacks passed in or, for going home, through the graph-scoped navigator.
 */
package finance.iris.autopilot.presentation.screens.survey

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.systemController.SystemBarMode
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.screens.survey.composable.AnimatedSurveyDialog
import finance.iris.autopilot.presentation.screens.survey.composable.SurveyContent
import finance.iris.autopilot.presentation.screens.survey.event.SurveyEvent
import finance.iris.autopilot.utils.launchEffectEvent

@Composable
internal fun SurveyScreen(
    navigateBack: () -> Unit,
    navigateTo: (ScreenRoute?) -> Unit,
    model: SurveyViewModel
) {
    // Each new state recomposes both the content and the dialog, so the dialog's visibility is
    // driven only by state.confirmationDialog.
    val state by model.state.collectAsState()

    val navigator = LocalGraphScopedViewModel.current
    // Each emitted event maps to exactly one navigation action; the when handles the three
    // SurveyEvent cases shown.
    model.event.launchEffectEvent {
        when (it) {
            SurveyEvent.NavigateBack -> navigateBack.invoke()
            is SurveyEvent.NavigateTo -> navigateTo.invoke(null)
            SurveyEvent.NavigateHome -> {
                // Going home uses the navigator from LocalGraphScopedViewModel rather than the
                // navigateBack callback.
                navigator.goBack()
            }
        }
    }

    // Swallows the system back gesture while the survey is shown
    BackHandler {
    }
    AppPage(
        statusBarMode = SystemBarMode.OnDarkTransparent,
        navigationBarMode = SystemBarMode.OnDarkTransparent,
    ) {
        SurveyContent(
            state = state,
            onProceedIntent = model::onProceedIntent
        )
    }

    // Shares onProceedIntent with the content, so dialog choices reach the model the same way as
    // page actions.
    AnimatedSurveyDialog(
        type = state.confirmationDialog,
        onProceedIntent = model::onProceedIntent
    )
}
