package finance.iris.autopilot.presentation.common.image

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Density

/**
 * Applies roll, pitch and a density-scaled value of 12 to a layer, giving 36 at density 3.
 */
class LightingLayerBlock(
    private val rollX: Float,
    private val pitchY: Float,
    private val density: Density
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layerScope: GraphicsLayerScope) {
        layerScope.run {
            q0(rollX)
            t0(pitchY)
            o0(density.density * 12f)
        }
    }
}
