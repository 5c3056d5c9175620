/*
 * Draws a smoothed line graph of cumulative performance values, with an optional gradient fill, as
 * a (DrawScope) -> Unit object. Points sit evenly across the width and are scaled between minValue
 * and maxValue. The State values are read on each call, so the current fill alpha, reveal progress
 * and touch x take effect on the next draw.
 */
package finance.iris.autopilot.presentation.common.graph

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import finance.iris.autopilot.domain.base.models.portfolio.PortfolioPerformance
import kotlin.math.min

class PerformanceGraphCanvas(
  private val performances: List<PortfolioPerformance.CumulativePerformance>,
  private val maxValue: Float,
  private val minValue: Float,
  private val bottomPadding: Float,
  private val filled: Boolean,
  private val lineColor: Color,
  private val strokeWidth: Float,
  private val fillAlpha: State<Float>,
  private val revealProgress: State<Float>,
  private val highlightPosition: MutableState<Float?>,
) : (DrawScope) -> Unit {
  override fun invoke(scope: DrawScope) {
    val width = scope.size.width
    val height = scope.size.height
    val lastIndex = performances.lastIndex
    // Horizontal gap between neighbouring points, and performances must not be empty since first()
    // is read; for example, width 300 with 5 points gives stepX 75.
    val stepX = width / lastIndex
    // Pulls the end markers in from the edges, capped at 1% of the width: 300 wide with stepX 75
    // gives min(22.5, 3) = 3.
    val inset = min(0.3f * stepX, 0.01f * width)
    val range = maxValue - minValue
    // The padding is kept free at both the top and the bottom of the graph
    val scale = if (range == 0f) 1f else (height - bottomPadding * 2) / range
    // Values rise from this line: height 200, padding 10 and range 50 give scale 3.6, so minValue
    // lands at y 190 and maxValue at y 10.
    val baseY = height - bottomPadding
    val path =
      Path().apply {
        moveTo(
          x = 0f,
          y = baseY - (performances.first().value.toFloat() - minValue) * scale,
        )
        for (index in 0 until lastIndex) {
          val nextIndex = index + 1
          val x0 = index * stepX
          val x1 = nextIndex * stepX
          val y0 = baseY - (performances[index].value.toFloat() - minValue) * scale
          val y1 = baseY - (performances[nextIndex].value.toFloat() - minValue) * scale
          // Both control points take the height of their own end point, so each segment leaves and
          // enters a point flat.
          val controlOffset = (x1 - x0) / 3f
          cubicTo(
            x1 = x0 + controlOffset,
            y1 = y0,
            x2 = x1 - controlOffset,
            y2 = y1,
            x3 = x1,
            y3 = y1,
          )
        }
      }
    if (filled) {
      scope.drawPath(
        path = Path().apply {
          addPath(path)
          lineTo(x = width, y = height)
          lineTo(x = 0f, y = height)
          close()
        },
        brush = Brush.verticalGradient(
          colors =
            listOf(
              lineColor.copy(alpha = fillAlpha.value * 0.5f),
              Color.Transparent,
            ),
          startY = 0f,
          endY = height,
        ),
      )
    }
    scope.drawPath(
      path = path,
      color = lineColor,
      style = Stroke(width = strokeWidth),
    )
    // Drawn after the line, this covers everything right of the revealed fraction: progress 0.4 on
    // a 300 wide graph covers x 120 to 300.
    if (revealProgress.value < 1f) {
      val offset = revealProgress.value * width
      scope.drawRect(
        color = Color.White,
        topLeft = Offset(x = offset, y = 0f),
        size = Size(width = width - offset, height = height),
      )
    }
    highlightPosition.value?.let { touchX ->
      val index = ((stepX / 2 + touchX) / stepX).toInt().coerceIn(0, lastIndex)
      val launchDateX =
        index * stepX + when (index) {
          0 -> inset
          lastIndex -> -inset
          else -> 0f
        }
      scope.drawRect(
        color = Color.White.copy(alpha = 0.5f),
        topLeft = Offset(x = launchDateX, y = 0f),
        size = Size(width = width - launchDateX, height = height),
      )
      scope.drawLine(
        color = lineColor,
        start = Offset(x = launchDateX, y = 0f),
        end = Offset(x = launchDateX, y = height),
        strokeWidth = strokeWidth,
      )
    }
  }
}
