/*
 * Shows a circular progress spinner centered in a box that fills the available space, in the given
 * color, black by default.
 */
package finance.iris.autopilot.presentation.common.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Composable
fun CenteredLoadingIndicator(color: Color = Color.Black, modifier: Modifier = Modifier) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Dp.Hairline draws the thinnest stroke, one pixel wide at any screen density.
        CircularProgressIndicator(color = color, strokeWidth = Dp.Hairline)
    }
}
