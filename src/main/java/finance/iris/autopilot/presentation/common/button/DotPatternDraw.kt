/*
 * Draws pattern backgrounds from one callable whose behaviour depends on mode. Mode 0 gets a
 * CacheDrawScope and registers a new mode-1 instance, with the same size, gap and colour, as its
 * draw-with-content step. Mode 1 paints a grid of dots. Any other mode strokes grid lines. The
 * receiver must be the scope type that its mode casts to.
 */
package finance.iris.autopilot.presentation.common.button

import android.util.Log
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.unit.dp

/**
 * Draw callback used by the pattern backgrounds.
 * Mode 0 takes a [CacheDrawScope] and installs mode 1 as its content drawer,
 * mode 1 draws a grid of dots, mode 2 draws grid lines ([dotSize] and [gap] are dp values there).
 */
class DotPatternDraw(
    private val dotSize: Float,
    private val gap: Float,
    private val mode: Int,
    private val color: Color,
) : (Any?) -> Any {

    /**
     * Leaves out the mode, which gives 2, so callers of this form get the line grid and pass dp
     * values.
     */
    constructor(dotSize: Float, gap: Float, color: Color) : this(dotSize, gap, 2, color)

    override fun invoke(receiver: Any?): Any =
        when (mode) {
            // Returns whatever onDrawWithContent returns. The dots are painted later by the mode-1
            // instance, each time the content draws.
            0 -> {
                val scope = receiver as CacheDrawScope
                @Suppress("UNCHECKED_CAST")
                scope.onDrawWithContent(
                    DotPatternDraw(dotSize, gap, 1, color) as (ContentDrawScope.() -> Unit),
                )
            }

            1 -> {
                val scope = receiver as ContentDrawScope
                try {
                    // Dots start dotSize px in from the top-left and repeat every 2 * dotSize + 2
                    // * gap px, with radius gap. For dotSize 4 and gap 2, columns run at x 4, 16,
                    // 28 and so on, and each centre lies 2 px further right and down.
                    var y = dotSize
                    while (y < scope.size.height) {
                        var x = dotSize
                        while (x < scope.size.width) {
                            // drawCircle centres on the canvas, so shift the circle to (x + gap, y + gap)
                            val left = x - scope.size.width / 2.0f + gap
                            val top = y - scope.size.height / 2.0f + gap
                            scope.translate(left, top) {
                                drawCircle(color = color, radius = gap)
                            }
                            x += 2 * dotSize + gap * 2
                        }
                        y = 2 * dotSize + gap * 2 + y
                    }
                } catch (e: Exception) {
                    // A failure is logged and ends the remaining dots for that frame instead of
                    // throwing out of the draw pass.
                    Log.e("DrawWithCacheError", "Error during drawWithCache " + e.message)
                }
                Unit
            }

            else -> {
                val scope = receiver as DrawScope
                val width = scope.size.width
                val height = scope.size.height
                // For dotSize 10 at density 2 and a width of 100 px, lines fall at 0, 20, ... 100,
                // and both edges are drawn because the test is <=.
                val step = with(scope) { dotSize.dp.toPx() }

                // vertical lines
                var x = 0f
                while (x <= width) {
                    scope.drawLine(
                        color = color,
                        start = Offset(x, 0f),
                        end = Offset(x, height),
                        strokeWidth = with(scope) { gap.dp.toPx() },
                    )
                    x += step
                }

                // horizontal lines
                var y = 0f
                while (y <= height) {
                    scope.drawLine(
                        color = color,
                        start = Offset(0f, y),
                        end = Offset(width, y),
                        strokeWidth = with(scope) { gap.dp.toPx() },
                    )
                    y += step
                }
                Unit
            }
        }
}
