/*
 * Shows the remaining day count as a small clickable pill that calls onclick when tapped.
 */
package finance.iris.autopilot.presentation.screens.home.portfolio.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/** The up-to-date card's chip with the days left; written from its call in TrailingTradingState. */
@Composable
internal fun RemainingDaysChip(remainingDays: Int, onclick: () -> Unit) {
    // Background and clickable come before padding, so the pill's fill and its tap area both
    // include the 8 by 4 dp padding; a count of 5 reads as "5 days".
    Text(
        text = "$remainingDays days",
        style = APFont.labelSmall,
        modifier = Modifier
            .background(APColor.background, CircleShape)
            .clickable(onClick = onclick)
            .padding(horizontal = 8.dp, vertical = 4.dp)
    )
}
