/*
 * Lays out one reward row, with a label on the start side and a value pushed to the end edge. Each
 * side has its own text style.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun rewardLineItem(
    startText: String,
    endText: String,
    modifier: Modifier,
    startStyle: TextStyle = APFont.bodyMedium.copy(color = APColor.paletteF, fontWeight = FontWeight.Normal),
    endStyle: TextStyle = startStyle,
) {
    Row(
        modifier = modifier
    ) {
        // Weight 1f gives the start text all width left after the end text, so long labels wrap or
        // shrink instead of the value.
        Text(
            text = startText,
            modifier = Modifier.weight(1f),
            style = startStyle
        )
        Text(
            text = endText,
            style = endStyle
        )
    }
}
