/*
 * Tilts a graphics layer in 3D by the two given rotation angles.
 */
package finance.iris.autopilot.presentation.common.image

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Density

class LightingLayerBlock(
    private val rollX: Float,
    private val pitchY: Float,
    private val density: Density
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layerScope: GraphicsLayerScope) {
        layerScope.run {
            rotationX = rollX
            rotationY = pitchY
            // Equals 12 times the density factor, e.g. 36 at density 3; larger values weaken the
            // perspective.
            cameraDistance = this@LightingLayerBlock.density.density * 12f
        }
    }
}
