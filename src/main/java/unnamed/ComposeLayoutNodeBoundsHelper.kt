/*
 * Tests whether a window-space point falls inside a Compose LayoutNode's bounds. It prefers the
 * coordinates of an attached modifier and falls back to the node's own coordinates. Any exception
 * thrown while reading the bounds is logged, and the point then counts as outside.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.node.LayoutNode
import com.amplitude.common.Logger

class ComposeLayoutNodeBoundsHelper(@JvmField val logger: Logger) {

    fun containsPosition(node: LayoutNode, position: Pair<Float, Float>): Boolean {
        val bounds: Rect? = try {
            val modifierInfo = node.getModifierInfo()
            // Use the first modifier if attached, otherwise the first attached one
            val info = modifierInfo.firstOrNull()?.takeIf { it.coordinates.isAttached }
            // If no modifier is attached, the node's own coordinates are measured instead.
            val selectedInfo = info ?: (modifierInfo.firstOrNull {
                it.coordinates.isAttached
            })
            (selectedInfo?.coordinates ?: node.coordinates).boundsInWindow()
        } catch (err: Exception) {
            logger.warn("Could not fetch position for LayoutNode")
            null
        }
        if (bounds == null) {
            return false
        }
        // position holds x then y, and it must be in window coordinates to match boundsInWindow.
        return bounds.contains(Offset(position.first, position.second))
    }
}
