package finance.iris.autopilot.presentation.common.graph

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.PointerInputScope
import finance.iris.autopilot.domain.base.models.portfolio.PortfolioPerformance
import kotlin.math.min

// Drawing helpers of PerformanceGraph: the points are spaced evenly across the width, the values
// are scaled between minValue and maxValue, and bottomPadding is kept free at the top and the
// bottom of the graph.

/** Index of the point nearest to [offset] along x; the touch x becomes the selected position. */
internal fun PointerInputScope.getNearestPoint(
    offset: Offset,
    performances: List<PortfolioPerformance.CumulativePerformance>,
    selectedPoint: MutableState<Float?>,
): Int {
    val lastIndex = performances.lastIndex
    val stepX = size.width.toFloat() / lastIndex
    selectedPoint.value = offset.x
    return ((stepX / 2 + offset.x) / stepX).toInt().coerceIn(0, lastIndex)
}

/** The smoothed line through the points, each segment a cubic that never overshoots. */
private fun List<PortfolioPerformance.CumulativePerformance>.graphPath(
    width: Float,
    height: Float,
    minValue: Float,
    maxValue: Float,
    bottomPadding: Float,
): Path {
    val lastIndex = lastIndex
    val stepX = width / lastIndex
    val range = maxValue - minValue
    val scale = if (range == 0f) 1f else (height - bottomPadding * 2) / range
    val baseY = height - bottomPadding
    return Path().apply {
        moveTo(x = 0f, y = baseY - (first().value.toFloat() - minValue) * scale)
        for (index in 0 until lastIndex) {
            val x0 = index * stepX
            val x1 = (index + 1) * stepX
            val y0 = baseY - (this@graphPath[index].value.toFloat() - minValue) * scale
            val y1 = baseY - (this@graphPath[index + 1].value.toFloat() - minValue) * scale
            val controlOffset = (x1 - x0) / 3f
            cubicTo(x0 + controlOffset, y0, x1 - controlOffset, y1, x1, y1)
        }
    }
}

/** X of the point selected at [touchX], kept off the canvas edges at the first and last point. */
private fun List<PortfolioPerformance.CumulativePerformance>.selectedX(width: Float, touchX: Float): Float {
    val lastIndex = lastIndex
    val stepX = width / lastIndex
    val inset = min(0.3f * stepX, 0.01f * width)
    val index = ((stepX / 2 + touchX) / stepX).toInt().coerceIn(0, lastIndex)
    return index * stepX + when (index) {
        0 -> inset
        lastIndex -> -inset
        else -> 0f
    }
}

/**
 * When [filled], the area under the line in [lineColor] fading to transparent at the bottom, at
 * [gradientAlpha]; right of a [selectedPoint] the area is left unfilled.
 */
internal fun List<PortfolioPerformance.CumulativePerformance>.drawGradientFill(
    scope: DrawScope,
    minValue: Float,
    maxValue: Float,
    bottomPadding: Float,
    filled: Boolean,
    lineColor: Color,
    selectedPoint: Float?,
    gradientAlpha: Float,
) {
    if (!filled) return
    val width = scope.size.width
    val height = scope.size.height
    val fill = Path().apply {
        addPath(graphPath(width, height, minValue, maxValue, bottomPadding))
        lineTo(x = width, y = height)
        lineTo(x = 0f, y = height)
        close()
    }
    val right = selectedPoint?.let { selectedX(width, it) } ?: width
    scope.drawContext.canvas.save()
    scope.drawContext.canvas.clipRect(0f, 0f, right, height)
    scope.drawPath(
        path = fill,
        brush = Brush.verticalGradient(
            colors = listOf(lineColor.copy(alpha = gradientAlpha * 0.5f), Color.Transparent),
            startY = 0f,
            endY = height,
        ),
    )
    scope.drawContext.canvas.restore()
}

/**
 * The line itself, revealed from left to right up to [progress] of the width; a [selectedPoint]
 * dims the line after it and gets a vertical marker.
 */
internal fun List<PortfolioPerformance.CumulativePerformance>.drawGraphLine(
    scope: DrawScope,
    minValue: Float,
    maxValue: Float,
    bottomPadding: Float,
    strokeWidth: Float,
    lineColor: Color,
    progress: Float,
    selectedPoint: Float?,
) {
    val width = scope.size.width
    val height = scope.size.height
    val path = graphPath(width, height, minValue, maxValue, bottomPadding)
    scope.drawContext.canvas.save()
    scope.drawContext.canvas.clipRect(0f, 0f, progress * width, height)
    val splitX = selectedPoint?.let { selectedX(width, it) }
    if (splitX == null) {
        scope.drawPath(path = path, color = lineColor, style = Stroke(width = strokeWidth))
    } else {
        scope.drawContext.canvas.save()
        scope.drawContext.canvas.clipRect(0f, 0f, splitX, height)
        scope.drawPath(path = path, color = lineColor, style = Stroke(width = strokeWidth))
        scope.drawContext.canvas.restore()
        scope.drawContext.canvas.save()
        scope.drawContext.canvas.clipRect(splitX, 0f, width, height)
        scope.drawPath(path = path, color = lineColor.copy(alpha = 0.3f), style = Stroke(width = strokeWidth))
        scope.drawContext.canvas.restore()
        scope.drawLine(
            color = lineColor,
            start = Offset(x = splitX, y = 0f),
            end = Offset(x = splitX, y = height),
            strokeWidth = strokeWidth,
        )
    }
    scope.drawContext.canvas.restore()
}
