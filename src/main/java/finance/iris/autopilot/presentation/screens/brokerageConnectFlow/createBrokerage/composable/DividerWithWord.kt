/*
 * Draws a horizontal rule with a label in the middle, by default the lbl_or string resource. The
 * two rules carry equal weights, so they share the space the label leaves and the label stays
 * centered.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun DividerWithWord(
    modifier: Modifier = Modifier,
    text: String = stringResource(R.string.lbl_or)
) {
    Row(
        modifier = modifier.height(19.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_12))
    ) {
        // After the label and both gaps are measured, weight(1f) gives this rule half the rest.
        // For example, a 300dp row, 20dp label and 12dp gaps leave (300 − 20 − 24) / 2 = 128dp per
        // rule.
        Box(
            modifier = Modifier
                .weight(1f)
                .height(1.dp)
                .background(APColor.divider, RectangleShape)
        )

        // The offset moves only the drawn text 1dp down and leaves the row's measured layout
        // unchanged.
        Text(
            text = text,
            modifier = Modifier.offset(y = 1.dp),
            style = APFont.labelSmall.copy(
                color = APColor.textSecondary,
                textAlign = TextAlign.Center
            )
        )

        // This rule must keep the same weight as the left one, or the label drifts off center.
        Box(
            modifier = Modifier
                .weight(1f)
                .height(1.dp)
                .background(APColor.divider, RectangleShape)
        )
    }
}
