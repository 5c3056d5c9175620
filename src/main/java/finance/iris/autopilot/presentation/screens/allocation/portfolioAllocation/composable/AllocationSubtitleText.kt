package finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.composable

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import finance.iris.autopilot.presentation.theme.APFont

/**
 * Subtitle under the amount, in the same style as the baseline layout's subtitle.
 */
@Composable
fun AllocationSubtitleText(
    subtitleText: String,
    color: Color,
    modifier: Modifier = Modifier,
) {
    Text(
        text = subtitleText,
        modifier = modifier,
        color = color,
        style = APFont.subtitle,
    )
}
