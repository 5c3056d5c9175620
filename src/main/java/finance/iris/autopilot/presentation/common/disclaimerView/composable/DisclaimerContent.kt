/*
 * Renders a disclaimer as up to four lines of text followed by a clickable read-more label.
 * showShortVersion picks both which disclaimer field is shown, with its fallback, and how the text
 * and link are colored and styled.
 */
package finance.iris.autopilot.presentation.common.disclaimerView.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.base.models.disclaimer.Disclaimer
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun DisclaimerContent(
    disclaimer: Disclaimer,
    modifier: Modifier = Modifier,
    showShortVersion: Boolean,
    onClickReadMore: () -> Unit,
    style: TextStyle,
    readMoreText: String = stringResource(R.string.read_full_disclosure),
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                vertical = dimensionResource(R.dimen.padding_small)
            ),
        verticalArrangement = Arrangement.Top
    ) {
        // Short mode trims shortVersion and falls back to fallbackShortVersion when the result is
        // null or blank. For example, "  " trims to "" and so uses the fallback. Long mode uses
        // firstSentence untrimmed, falling back to shortVersion when it is blank. If both chosen
        // fields are empty, the text is empty.
        val displayText: String =
            if (showShortVersion) {
                disclaimer.shortVersion.orEmpty().trim().ifBlank {
                    disclaimer.fallbackShortVersion.orEmpty()
                }
            } else {
                disclaimer.firstSentence.orEmpty().ifBlank {
                    disclaimer.shortVersion.orEmpty()
                }
            }

        // Text longer than four lines is cut off with an ellipsis.
        Text(
            text = displayText,
            color = if (showShortVersion) {
                // Unspecified lets the color from the caller's style apply in short mode.
                Color.Unspecified
            } else {
                APColor.paletteS
            },
            overflow = TextOverflow.Ellipsis,
            maxLines = 4,
            style = if (showShortVersion) {
                // The style parameter only takes effect in short mode. Long mode always uses
                // labelLarge.
                style
            } else {
                APFont.labelLarge
            }
        )
        // The remembered interaction source, combined with a null indication, makes the label
        // clickable without any ripple or pressed highlight.
        val interactionSource =
            remember { MutableInteractionSource() }
        Text(
            text = readMoreText,
            style = APFont.labelLarge.copy(
                fontWeight = FontWeight.Bold
            ),
            modifier = Modifier
                .padding(top = 4.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClickReadMore,
                ),
            color = if (showShortVersion) {
                // The link color also follows the mode: paletteP in short mode, paletteK in long
                // mode.
                APColor.paletteP
            } else APColor.paletteK
        )
    }
}
