/*
 * Draws a centered pill-shaped bar, 32 by 4, placed 8 below the top of a full-width box.
 */
package finance.iris.autopilot.presentation.screens.allocation.confirmOrders.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.presentation.theme.APColor

/**
 * Drag handle drawn at the top of a bottom sheet that has no built-in handle.
 */
@Composable
fun SliderHandle() {
    // The outer box fills the width only so that Alignment.Center can center the small bar
    // horizontally.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        // RoundedCornerShape(50) rounds each corner by 50 percent of the shape's size, so the 4
        // tall bar gets fully round ends.
        Box(
            modifier = Modifier
                .size(width = 32.dp, height = 4.dp)
                .background(APColor.divider, RoundedCornerShape(50)),
        )
    }
}
