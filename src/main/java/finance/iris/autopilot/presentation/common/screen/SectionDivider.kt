/*
 * Draws a full-width, 8dp-tall band filled with APColor.paletteD on a rectangle shape, giving a
 * thick horizontal separator that takes no parameters and no modifier from the caller.
 */
package finance.iris.autopilot.presentation.common.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.presentation.theme.APColor

@Composable
fun SectionDivider() {
    Box(
        Modifier
            .height(8.dp)
            .fillMaxWidth()
            .background(APColor.paletteD, RectangleShape)
    )
}
