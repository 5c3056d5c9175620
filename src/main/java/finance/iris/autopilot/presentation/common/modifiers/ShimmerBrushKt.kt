/*
 * Shows content under a shimmer whose visibility follows enabled, except that hiding can be held
 * back until delayHideDuration has passed since the shimmer was last shown. The visibility and a
 * cached size live here as state objects. They are handed as state objects, not as their values,
 * to ShimmerBoxContent, whose result is then invoked with the BoxWithConstraints scope.
 */
package finance.iris.autopilot.presentation.common.modifiers

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.presentation.theme.APColor
import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.delay

@OptIn(ExperimentalTime::class)
@Composable
fun ShimmerContent(
    enabled: Boolean,
    modifier: Modifier = Modifier,
    shimmmerWidthFraction: Float = 0f,
    shape: RoundedCornerShape = RoundedCornerShape(12.dp),
    delayHideDuration: Duration = 0.seconds,
    baseColor: Color = APColor.paletteC,
    content: @Composable () -> Unit
) { 
    // Seeded from enabled only once; after that, changes come solely from the effect below.
    val shouldShowState = remember { mutableStateOf(enabled) }
    var shouldShow by shouldShowState
    // Starts at zero size, is kept across recompositions and is passed as a mutable state to
    // ShimmerBoxContent.
    val cachedSize = remember { mutableStateOf(0.dp to 0.dp) }
    val density = LocalDensity.current
    var lastShownTimestamp by remember { mutableStateOf(Clock.System.now()) }
    // A new enabled value cancels the running coroutine, so turning it back on during a pending
    // hide delay stops that hide.
    LaunchedEffect(enabled) {
        val now = Clock.System.now()
        if (enabled) {
            lastShownTimestamp = now
            shouldShow = true
        } else {
            // If the shimmer was never enabled, this counts from the first composition.
            val elapsed = now - lastShownTimestamp
            // If the hide comes within delayHideDuration of the last show, it waits out the rest
            // first. Example: 2 s limit, hide after 0.5 s, shimmer stays 1.5 s more. With the
            // default of 0 s, it hides at once.
            if (elapsed <= delayHideDuration) {
                delay(delayHideDuration - elapsed)
            }
            shouldShow = false
        }
    }

    BoxWithConstraints(
        modifier = modifier,
        propagateMinConstraints = false
    ) {
        ShimmerBoxContent(
            widthFraction = shimmmerWidthFraction,
            density = density,
            baseColor = baseColor,
            shape = shape,
            sizeState = cachedSize,
            shimmerVisible = shouldShowState,
            content = content
        )(this)
    }
}
