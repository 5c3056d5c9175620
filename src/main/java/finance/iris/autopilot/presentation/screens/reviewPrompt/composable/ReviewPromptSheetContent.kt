package finance.iris.autopilot.presentation.screens.reviewPrompt.composable

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.remoteConfig.ReviewPromptOption
import finance.iris.autopilot.presentation.screens.reviewPrompt.intent.ReviewPromptIntent
import finance.iris.autopilot.presentation.screens.reviewPrompt.state.ReviewPromptState

/**
 * Title, description, the five stars and the countdown shown while a fresh rating can still be
 * changed. Stars are 1-based: tapping the third star reports 3.
 */
@Composable
internal fun ColumnScope.ReviewPromptSheetContent(
    state: ReviewPromptState,
    reviewOption: ReviewPromptOption,
    onProceedIntent: (ReviewPromptIntent) -> Unit,
    onRatingChanged: (Int) -> Unit,
    title: String,
    description: String,
) {
    val ratingState = state.ratingState
    // Title and description animate to their new copy when a locked rating changes them.
    AnimatedContent(targetState = title, content = ReviewPromptTextContent(0, reviewOption))
    Spacer(Modifier.height(dimensionResource(R.dimen.padding_small)))
    AnimatedContent(targetState = description, content = ReviewPromptTextContent(1, reviewOption))
    Spacer(Modifier.height(dimensionResource(R.dimen.padding_large)))
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_small))
    ) {
        repeat(STAR_COUNT) { index ->
            // Stars up to the chosen rating are drawn selected; no rating selects none.
            StarButton(
                modifier = Modifier
                    .weight(1f)
                    .clickable(enabled = ratingState.enabled) { onRatingChanged(index + 1) },
                selected = index < (ratingState.number ?: 0)
            )
        }
    }
    // The view model counts indicatorProgress down from 1 to 0 after a star click; once it is
    // done the stars are disabled and the bar goes away.
    if (ratingState.number != null && ratingState.enabled) {
        Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))
        LinearProgressIndicator(
            progress = { ratingState.indicatorProgress },
            modifier = Modifier
                .fillMaxWidth()
                .height(2.dp),
            color = StarColor
        )
    }
}

private const val STAR_COUNT = 5
