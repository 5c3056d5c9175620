/*
 * Stacks the survey background under the current survey page and cross-fades between pages
 * whenever state.index changes.
 */
package finance.iris.autopilot.presentation.screens.survey.composable

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import finance.iris.autopilot.presentation.screens.survey.intent.SurveyIntent
import finance.iris.autopilot.presentation.screens.survey.state.SurveyUiState

@Composable
internal fun SurveyContent(
    state: SurveyUiState,
    onProceedIntent: (SurveyIntent) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // Drawn first in the Box so it sits behind the pages.
        SurveyBackground()
        // Keyed on the index, so each index looks up its own page. An index past the end of
        // state.navigation gives a null page. The back control shows only above index 0: hidden on
        // page 0, shown on page 1.
        AnimatedContent(
            targetState = state.index,
            modifier = Modifier.fillMaxSize(),
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            content = {
                ScreenContent(
                    page = state.navigation.value.getOrNull(it),
                    showBack = it > 0,
                    onProceedIntent = onProceedIntent,
                )
            }
        )
    }
}
