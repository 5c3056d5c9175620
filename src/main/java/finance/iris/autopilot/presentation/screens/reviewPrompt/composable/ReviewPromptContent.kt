package finance.iris.autopilot.presentation.screens.reviewPrompt.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.remoteConfig.ReviewPromptOption
import finance.iris.autopilot.presentation.screens.reviewPrompt.intent.ReviewPromptIntent
import finance.iris.autopilot.presentation.screens.reviewPrompt.state.ReviewPromptState

/**
 * The visual body of the review prompt sheet.
 *
 * Picks the title and description copy based on [state]'s rating state:
 *
 * - `enabled == false` and a rating of at least 4 → positive title; the description differs
 *   between 4 and 5 stars.
 * - Otherwise → the default title and description.
 */
@Composable
internal fun ReviewPromptContent(
    state: ReviewPromptState,
    onProceedIntent: (ReviewPromptIntent) -> Unit,
    reviewOption: ReviewPromptOption
) {
    val currentRatingFlow = state.ratingState

    // The rating only changes the copy once enabled is false. A locked rating of 4 or more gets
    // the positive title.
    val title = if (currentRatingFlow.enabled.not() && currentRatingFlow.number.orEmpty() >= 4) {
        stringResource(R.string.til_app_review_prompt_positive)
    } else {
        stringResource(R.string.til_app_review_prompt)
    }

    // Only exactly 4 or 5 get positive descriptions. Any other locked value of 4 or more keeps the
    // default description under the positive title.
    val description = if (currentRatingFlow.enabled.not() && currentRatingFlow.number.orEmpty() == 4) {
        stringResource(R.string.desc_app_review_prompt_positive)
    } else if (currentRatingFlow.enabled.not() && currentRatingFlow.number.orEmpty() == 5) {
        stringResource(R.string.desc_app_review_prompt_positive_5_star)
    } else {
        stringResource(R.string.desc_app_review_prompt)
    }
    ReviewPromptShape(reviewOption = reviewOption) {
        ReviewPromptSheetContent(
            state = state,
            reviewOption = reviewOption,
            onProceedIntent = onProceedIntent,
            onRatingChanged = { onProceedIntent(ReviewPromptIntent.ClickStar(it)) },
            title = title,
            description = description
        )
    }
}
