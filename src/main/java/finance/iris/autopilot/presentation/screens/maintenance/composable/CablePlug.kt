/*
 * Draws a small dark connector block with a glowing pin at its center, used as the plug end of the
 * maintenance illustration.
 */
package finance.iris.autopilot.presentation.screens.maintenance.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.presentation.theme.APColor

@Composable
fun CablePlug(modifier: Modifier) {
    // The caller's modifier is applied first, then the shift up by 5 dp. Only the start-side
    // corners are rounded, so the end side meets the cable with a flat edge.
    Box(modifier = modifier
        .offset(y = -5.dp)
        .size(
            width = 14.dp,
            height = 12.dp
        )
        .background(Color(0xFF303030), RoundedCornerShape(topStart = 2.dp, bottomStart = 2.dp))) {

        // Contact pin
        Box(
            modifier = Modifier
                .size(2.dp)
                .align(Alignment.Center)
                .background(
                    APColor.plugPinColor,
                    CircleShape
                )
                .shadow(2.dp, CircleShape, ambientColor = Color(0xFF77D7A6).copy(alpha = 0.3f))
        )
    }
}
