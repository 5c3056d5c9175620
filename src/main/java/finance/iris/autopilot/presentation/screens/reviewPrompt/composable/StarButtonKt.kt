/*
 * Draws one star cell: a star icon centred in a box with a faint fill of StarColor. The selected
 * flag only changes the icon's opacity. The caller's modifier comes first in the chain, so any
 * size, weight or click handling must come from the caller, since none is added here.
 */
package finance.iris.autopilot.presentation.screens.reviewPrompt.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.theme.APColor

/**
 * Both the box fill and the icon tint are derived from this single colour, so changing it
 * recolours both.
 */
val StarColor = APColor.paletteBigS

@Composable
fun StarButton(
    modifier: Modifier,
    selected: Boolean
) {
    val accentColor = StarColor
    // The 4dp rounded clip trims the rectangular background to rounded corners. The padding comes
    // after the background, so the fill also covers the padded area around the icon.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .background(
                accentColor.copy(alpha = 0.1f),
                RectangleShape
            )
            .padding(vertical = dimensionResource(R.dimen.padding_12)),
        contentAlignment = Alignment.Center
    ) {
        // Every star reports the same "Star" description, whether or not it is selected.
        Icon(
            imageVector = Icons.Filled.Star,
            contentDescription = "Star",
            modifier = Modifier.size(36.dp),
            // Unselected stars are drawn faded
            tint = accentColor.copy(
                alpha = if (selected) {
                    // At full opacity the icon stands out clearly against the box fill, which is
                    // the same colour at 0.1 alpha.
                    1f
                } else {
                    0.4f
                }
            ),
        )
    }
}
