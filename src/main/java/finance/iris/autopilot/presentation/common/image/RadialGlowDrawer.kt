/*
 * Paints a glow around a light point as three gradient circles, all confined to one clip path.
 * Screen blending only brightens what lies beneath, so the layers add light without darkening it.
 * The constructor values fix color, strength, center and radius, so each instance draws the same
 * glow every time it is invoked as a draw block.
 */
package finance.iris.autopilot.presentation.common.image

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipPath

/**
 * Draws radial glows around a light position, clipped to [clipPath].
 */
class RadialGlowDrawer(
    private val clipPath: Path,
    private val baseColor: Color,
    private val alpha: Float,
    private val centerX: Float,
    private val centerY: Float,
    private val radius: Float
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        drawScope.run {
            // Intersecting with the path keeps every circle inside its outline; nothing outside it
            // is drawn.
            clipPath(clipPath, ClipOp.Intersect) {
                // Outer halo whose alpha falls from full through 60% to zero at the edge, e.g.
                // 0.5, then 0.3, then 0.
                drawCircle(
                    brush = Brush.radialGradient(
                        listOf(
                            baseColor.copy(alpha = alpha), 
                            baseColor.copy(alpha = alpha * 0.6f), 
                            baseColor.copy(alpha = 0f)
                        ),
                        center = Offset(centerX, centerY),
                        radius = radius
                    ),
                    radius = radius,
                    center = Offset(centerX, centerY),
                    blendMode = BlendMode.Screen
                )
                // Bright core over the inner 40% of the radius, starting at 1.5 times alpha; e.g.
                // radius 100 gives a core of radius 40.
                drawCircle(
                    brush = Brush.radialGradient(
                        listOf(baseColor.copy(alpha = alpha * 1.5f), baseColor.copy(alpha = 0f)),
                        center = Offset(centerX, centerY),
                        radius = radius * 0.4f
                    ),
                    radius = radius * 0.4f,
                    center = Offset(centerX, centerY),
                    blendMode = BlendMode.Screen
                )
                // Faint ambient wash centered on the draw area rather than the light, with a
                // radius of 0.6 times its shorter side, e.g. 60 for a 100 by 200 area.
                drawCircle(
                    brush = Brush.radialGradient(
                        listOf(
                            baseColor.copy(alpha = 0.1f),
                            baseColor.copy(alpha = 0.05f),
                            Color.Transparent
                        ),
                        center = drawScope.center,
                        radius = drawScope.size.minDimension * 0.6f
                    ),
                    radius = drawScope.size.minDimension * 0.6f,
                    center = drawScope.center,
                    blendMode = BlendMode.Screen
                )
            }
        }
    }
}
