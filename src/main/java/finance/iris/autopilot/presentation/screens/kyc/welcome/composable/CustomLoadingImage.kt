/*
 * Shows an icon centred inside a circular progress ring, with every colour taken from one colour.
 * The arc uses it at full strength, while the track and the icon tint use it at half alpha. The
 * ring fills whatever size the caller's modifier gives, but the icon stays fixed at 40dp.
 */
package finance.iris.autopilot.presentation.screens.kyc.welcome.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

@Composable
fun CustomLoadingImage(
    modifier: Modifier = Modifier,
    color: Color = Color.White,
    progress: Float = .75f,
    painter: Painter
) {
    Box(modifier, contentAlignment = Alignment.Center) {
        // The lambda returns the fixed progress parameter, so the arc holds at that fraction
        // (three quarters by default) and does not spin.
        CircularProgressIndicator(
            { progress },
            Modifier.fillMaxSize(1f),
            color = color,
            strokeWidth = 10.dp,
            trackColor = color.copy(alpha = .5f),
            strokeCap = StrokeCap.Butt,
            gapSize = 0.dp
        )
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(40.dp),
            tint = color.copy(alpha = 0.5f)
        )
    }
}
