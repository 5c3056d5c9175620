/*
 * Renders a list of values as a bitmap that is ratio pixels wide and 60% as tall. It draws a gray
 * zero line through the middle, then one smoothed segment per value filled to that line, then
 * faint vertical separators. The segment colour is green for non-negative values and red for
 * negative ones, and the segment at position index is fully opaque.
 */
package finance.iris.autopilot.widgets.common

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.Color
import androidx.core.graphics.createBitmap
import kotlin.math.abs

fun timeGraphToBitmap(values: List<Double>, ratio: Int, index: Int): Bitmap {
    val height = (ratio * 0.6f).toInt()
    val bitmap = createBitmap(ratio, height)
    val canvas = android.graphics.Canvas(bitmap)

    // Calculate the maximum absolute value to determine the scale
    val maxDelta = values.maxOf { abs(it) }
    // The 1.5 factor keeps the largest value at two thirds of the half height. For example, ratio
    // 300 gives height 180, and values [2, -1] give maxY 3, so y0 = 90 - (2/3)·90 = 30 and y1 =
    // 120.
    val maxY = maxDelta * 1.5 // Add some padding to the height

    // Calculate step for x-axis
    val dx = ratio.toFloat() / values.size
    val topToBottom = height.toFloat()
    val middleHeight = topToBottom / 2

    // Draw zero line
    val linePaint = Paint().apply {
        color = Color.Gray.toArgb()
        strokeWidth = 5f
    }

    val midHeight = height.toFloat() / 2
    canvas.drawLine(0f, midHeight, ratio.toFloat(), midHeight, linePaint)

    var previousY = middleHeight
    var previousX = 0f

    val firstValue = values.firstOrNull()
    if (firstValue !== null) {
        val y0 = (middleHeight - (firstValue / maxY.toFloat()) * (height * 0.5f)).toFloat()
        drawSegment(
            dx, canvas, previousX, middleHeight,
            index, previousX, middleHeight, previousX + dx, y0,
            if (firstValue >= 0) Color.Green.toArgb() else Color.Red.toArgb(),
            0
        )
        previousY = y0
        previousX += dx
    }

    values.drop(1).forEachIndexed { position, value ->
        val x = previousX + dx
        val y = (middleHeight - (value / maxY.toFloat()) * (height * 0.5f)).toFloat()
        drawSegment(
            dx, canvas, 0f, middleHeight,
            index, previousX, previousY, x, y,
            if (value >= 0) Color.Green.toArgb() else Color.Red.toArgb(),
            position + 1
        )
        previousY = y
        previousX = x
    }

    // Vertical separators at every data point except the first
    val paintHeight = height.toFloat()
    // Separators sit at k·dx for k ≥ 1, which are the boundaries between segments.
    val boolGradationDots = values.indices.drop(1).map { it * dx }
    boolGradationDots.forEach { xDirection ->
        val paint = Paint().apply {
            color = Color.Gray.copy(alpha = 0.4f).toArgb()
            strokeWidth = 2f
        }

        canvas.drawLine(xDirection, 0f, xDirection, paintHeight, paint)
    }

    return bitmap
}

/**
 * The control points are offset dx/2 horizontally, so each curve meets its ends with flat tangents
 * and joins smoothly with its neighbours. The fill closes the curve down to middleHeight. startX
 * shifts both ends.
 */
private fun drawSegment(
    dx: Float,
    canvas: Canvas,
    startX: Float,
    middleHeight: Float,
    round: Int,
    currentX0: Float,
    currentY0: Float,
    currentX1: Float,
    currentY1: Float,
    color: Int,
    index: Int
) {
    val path = Path().apply {
        moveTo(currentX0 + startX, currentY0)
        cubicTo(
            currentX0 + startX + dx / 2, currentY0,
            currentX1 + startX - dx / 2, currentY1,
            currentX1 + startX, currentY1
        )
    }

    val paint = Paint().apply {
        this.color = color
        style = Paint.Style.STROKE
        strokeWidth = 2f
    }

    canvas.drawPath(path, paint)

    val fillPaint = Paint().apply {
        this.color = color
        style = Paint.Style.FILL
        // Alpha is set after color because setColor also overwrites alpha.
        alpha = if (index == round) 255 else 127
    }

    val fillPath = Path(path)
    fillPath.lineTo(currentX1 + startX, middleHeight)
    fillPath.lineTo(currentX0 + startX, middleHeight)
    fillPath.close()

    canvas.drawPath(fillPath, fillPaint)
}
