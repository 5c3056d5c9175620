/*
 * Draws a one-row header: a Done label on the left, a centered title and an optional subtitle, and
 * a more-options icon on the right. The caller supplies two callbacks. Taps on the label and on
 * the middle title area both call onDoneClicked. The icon calls onShowOptionsClicked, but only
 * while optionsEnabled is true. None of these tap targets draws a ripple or press highlight.
 */
package finance.iris.autopilot.presentation.screens.home.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreHoriz
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.AdaptiveText
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * The caller's modifier goes only to the outer Box, with 8dp of bottom padding added after it. If
 * both title and subtitle are null, the middle area is still laid out and still clickable, just
 * empty.
 */
@Composable
fun PortfolioHeader(title: String?, subtitle: String?, onDoneClicked: () -> Unit,
                    onShowOptionsClicked: () -> Unit,
                    modifier: Modifier, optionsEnabled: Boolean) {

    Box(
        modifier = modifier.padding(bottom = 8.dp),
        contentAlignment = Alignment.Center
    ) {

        // SpaceBetween plus the weighted middle Column pushes the label and the icon to the edges.
        // The title is centered within the leftover width, so it sits at the true center only when
        // the label and the 30dp icon are about the same width.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Text(
                text = stringResource(id = R.string.done),
                modifier = Modifier.clickable(
                    interactionSource = remember {
                        // Remembered so the same source survives recomposition; together with
                        // indication = null, pressing the label shows no visual feedback.
                        MutableInteractionSource()
                    },
                    indication = null,
                    enabled = true,
                    onClick = onDoneClicked,
                ),
                fontWeight = FontWeight.Normal,
                style = APFont.titleSmall,
            )

            // the weight that centers the header title
            Column(
                modifier = Modifier
                    .weight(1f)
                    .clickable(
                        interactionSource = null,
                        indication = null,
                        onClick = onDoneClicked,
                    ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                if (title != null) {
                    // Uses the titleMedium size but takes its color from labelSmall, so the title
                    // and subtitle share one color.
                    AdaptiveText(
                        text = title,
                        style = APFont.titleMedium.copy(
                            fontWeight = FontWeight.Bold,
                            color = APFont.labelSmall.color,
                        ),
                    )
                }
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        style = APFont.labelSmall,
                    )
                }
            }

            //show quick options
            Icon(
                imageVector = Icons.Filled.MoreHoriz,
                modifier = Modifier
                    .alpha(if (optionsEnabled) 1f else 0f)
                    .size(30.dp)
                    .testTag("more_options_icon")
                    .clickable(interactionSource = remember {
                        // Alpha 0 hides the icon but keeps its 30dp slot, so the title does not
                        // shift when options are off. Passing enabled = optionsEnabled also keeps
                        // the invisible icon from answering taps.
                        MutableInteractionSource()
                    },
                        indication = null,
                        enabled = optionsEnabled, onClick = onShowOptionsClicked),
                tint = APColor.paletteK,
                contentDescription = null
            )
        }
    }
}
