/*
 * Shows a bottom-aligned review prompt over a dimmed backdrop and turns every user action into a
 * ReviewPromptIntent sent to the view model. The view model drives the screen in two ways: through
 * state that is re-read on each recomposition, and through one-off events. The store review can
 * start from either the ShowPlayStorePrompt event or the isPlayStorePromptVisible state flag. A
 * negative rating leads to a separate survey sheet, drawn after the prompt box.
 */
package finance.iris.autopilot.presentation.screens.reviewPrompt

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.presentation.common.modifiers.clickableEmpty
import finance.iris.autopilot.presentation.screens.reviewPrompt.composable.DislikedReviewFormSheet
import finance.iris.autopilot.presentation.screens.reviewPrompt.composable.LaunchAppReview
import finance.iris.autopilot.presentation.screens.reviewPrompt.composable.ReviewPromptContent
import finance.iris.autopilot.presentation.screens.reviewPrompt.event.ReviewPromptEvent
import finance.iris.autopilot.presentation.screens.reviewPrompt.intent.ReviewPromptIntent
import finance.iris.autopilot.utils.launchEffectEvent
import finance.iris.autopilot.utils.launchInAppReview

@Composable
fun ReviewPromptScreen(model: ReviewPromptViewModel = hiltViewModel()) {
    val state = model.state.collectAsState()
    val configurationState = model.configurationState.collectAsState()
    val activity = LocalActivity.current

    // The Unit key runs this once, when the screen first enters composition, so recompositions do
    // not restart the entry animation.
    LaunchedEffect(Unit) {
        model.onProceedIntent(ReviewPromptIntent.StartInitialAnimation)
    }

    model.event.launchEffectEvent { event ->
        when (event) {
            ReviewPromptEvent.ShowPlayStorePrompt -> {
                // If no Activity is available, the call is skipped and the event is dropped.
                activity?.launchInAppReview(fallbackEnabled = state.value.fallbackEnabled)
            }
        }
    }

    // System back is handled the same way as a tap on the backdrop.
    BackHandler(onBack = { model.onProceedIntent(ReviewPromptIntent.ClickOutsidePrompt) })

    // This second route to the store review is driven by state; its completion is reported as
    // UserCompleteReviewInExternalPrompt.
    LaunchAppReview(
        shouldPrompt = state.value.isPlayStorePromptVisible,
        fallbackToStore = state.value.fallbackEnabled,
        onFinished = { model.onProceedIntent(ReviewPromptIntent.UserCompleteReviewInExternalPrompt) }
    )

    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        // Dimmed backdrop; tapping outside the prompt is forwarded to the view model
        Box(
            Modifier
                .testTag("REVIEW_PROMPT_OUTSIDE")
                .fillMaxSize()
                .background(Color.Black.copy(0.4f), RectangleShape)
                .clickable(onClick = { model.onProceedIntent(ReviewPromptIntent.ClickOutsidePrompt) })
        )
        // This is declared after the backdrop, so it is drawn above it. Damping ratio 1 gives a
        // spring with no bounce, and stiffness is 400. The card slides from one third of its own
        // height, so a 600 px card starts 200 px below its final place.
        AnimatedVisibility(
            visible = state.value.ratingState.isVisible,
            modifier = Modifier
                .clickableEmpty(),
            enter = fadeIn() +
                    slideInVertically(animationSpec = spring(1f, 400f)) { it / 3 },
            exit = fadeOut() +
                    slideOutVertically(animationSpec = spring(1f, 400f)) { it / 3 },
        ) {
            ReviewPromptContent(
                state = state.value,
                onProceedIntent = model::onProceedIntent,
                reviewOption = configurationState.value.reviewPromptVariant
            )
        }
    }

    // This is placed outside the Box and is shown according to surveyState. The submitted
    // suggestion is forwarded unchanged.
    DislikedReviewFormSheet(
        surveyState = state.value.surveyState,
        onSubmit = { model.onProceedIntent(ReviewPromptIntent.SubmitSuggestion(it)) }
    )
}
