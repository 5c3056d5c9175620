/*
 * Clamps the ambient density and font scale into caller-given ranges and provides the result to
 * the wrapped content, so all dp and sp sizing inside uses bounded values.
 */
package finance.iris.autopilot.presentation.common.composition

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

@Suppress("MagicNumber")
@Composable
fun ProvideDensityScale(
    minDensity: Float = 1f,
    maxDensity: Float = 3f,
    minFontScale: Float = 0.85f,
    maxFontScale: Float = 1.20f,
    content: @Composable () -> Unit
) {
    val current = LocalDensity.current
    // Only out-of-range values change: density 3.5 becomes 3 and font scale 1.3 becomes 1.2, while
    // 2.0 and 1.0 pass through unchanged.
    val clampedDensity = current.density.coerceIn(
        minDensity,
        maxDensity
    )
    val clampedFontScale = current.fontScale.coerceIn(
        minFontScale,
        maxFontScale
    )

    val updatedDensity = Density(
        density = clampedDensity,
        fontScale = clampedFontScale
    )

    CompositionLocalProvider(
        LocalDensity provides updatedDensity,
        content = content
    )
}
