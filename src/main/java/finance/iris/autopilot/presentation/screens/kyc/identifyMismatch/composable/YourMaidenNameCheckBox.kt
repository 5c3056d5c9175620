/*
 * Draws a row with a checkbox beside two stacked lines of text about a maiden name. The checkbox
 * is fully controlled: it shows the checked value passed in and reports taps through
 * onCheckedChange. The caller must therefore keep the state and pass the new value back, or the
 * box never changes. The modifier applies only to the outer row.
 */
package finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun YourMaidenNameCheckBox(
    modifier: Modifier = Modifier,
    onCheckedChange: (Boolean) -> Unit,
    checked: Boolean
) {
    // The padding_12 dimension resource sets the gap between the checkbox and the text column.
    // Both are centred vertically against each other.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(
            dimensionResource(R.dimen.padding_12)
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Removes the minimum touch-target padding around the checkbox
        CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides 0.dp) {
            // Only the checkbox responds to taps. The row has no click handling, so tapping the
            // text does not toggle it.
            Checkbox(
                checked = checked,
                onCheckedChange = onCheckedChange
            )
        }

        // The two lines sit 4dp apart and are centred horizontally, so the shorter line is centred
        // under the longer one.
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title line uses the small label style in bold black.
            Text(
                text = stringResource(R.string.til_is_your_maiden_name),
                style = APFont.labelSmall.copy(
                    color = Color.Black,
                    fontWeight = FontWeight.Bold
                )
            )

            // The explanation uses the secondary text colour at normal weight, so it reads as
            // lower priority than the title.
            Text(
                text = stringResource(R.string.lbl_testify_maiden_name),
                style = APFont.labelLarge.copy(
                    color = APColor.textSecondary,
                    fontWeight = FontWeight.Normal
                )
            )
        }
    }
}
