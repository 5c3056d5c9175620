/*
 * Lays out the review prompt sheet as a full-size column with rounded top corners, a background
 * chosen by the prompt option and inset padding, then places the caller's content inside, centred
 * horizontally and stacked from the top.
 */
package finance.iris.autopilot.presentation.screens.reviewPrompt.composable

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.remoteConfig.ReviewPromptOption
import finance.iris.autopilot.presentation.theme.APColor

@Composable
internal fun ReviewPromptShape(
    reviewOption: ReviewPromptOption,
    content: @Composable ColumnScope.() -> Unit,
) {
    val extraLarge = dimensionResource(R.dimen.padding_extra_large)
    // Only the share card option gets its own colour; every other option falls back to white.
    val bgColor = when (reviewOption) {
        ReviewPromptOption.SHARE_PILOT_CARD -> APColor.sharePilotCardBackground
        else -> Color.White
    }

    // Modifier order matters: clip comes before background so the colour follows the rounded
    // corners, and background comes before navigationBarsPadding so the colour reaches behind the
    // navigation bar while the content sits above it.
    Column(
        modifier = Modifier
            .testTag("REVIEW_PROMPT_SHAPE")
            .animateContentSize()
            .fillMaxSize()
            .clip(
                RoundedCornerShape(
                    topStart = extraLarge,
                    topEnd = extraLarge,
                )
            )
            .background(bgColor)
            .navigationBarsPadding()
            .padding(
                start = extraLarge,
                end = extraLarge,
            ).padding(
                top = dimensionResource(R.dimen.padding_12),
                bottom = extraLarge,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = content,
    )
}
