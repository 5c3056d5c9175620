/*
 * Draws an empty box with a diagonal two-colour gradient and a faint rounded border; the caller's
 * modifier sets its size and placement.
 */
package finance.iris.autopilot.presentation.common.pilots

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.theme.APColor

@Composable
fun PortfolioCardBackgroundSolid(modifier: Modifier) {
    // With default offsets, linearGradient runs these colours from the top-left corner to the
    // bottom-right.
    val gradient = listOf(APColor.paletteN, APColor.paletteP)
    // Modifiers apply in order, so the gradient is drawn before the clip and the rounded clip
    // shapes only the 8%-opacity black border after it.
    Box(
        modifier = modifier
            .background(Brush.linearGradient(gradient))
            .clip(RoundedCornerShape(dimensionResource(R.dimen.padding_medium)))
            .border(2.dp, Color.Black.copy(alpha = 0.08f), RoundedCornerShape(dimensionResource(R.dimen.padding_medium)))
    )
}
