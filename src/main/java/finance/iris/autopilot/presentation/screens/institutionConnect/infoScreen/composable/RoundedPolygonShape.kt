/*
 * Turns a RoundedPolygon into a Compose outline sized to the layout box. createOutline traces the
 * polygon's cubic curves into a platform Path and wraps it in the path field. It then computes a
 * bounding box over every anchor and control point, builds a scale-and-translate matrix in the
 * matrix field, and applies that matrix to the path in place before returning it as a generic
 * outline. The matrix is reset on each call, and the path field is replaced with a new wrapper
 * each time.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.infoScreen.composable

import android.graphics.Path

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.setFrom
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.graphics.shapes.RoundedPolygon

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

public class RoundedPolygonShape :
    Shape {
    val polygon: RoundedPolygon
    val matrix = Matrix()
    /**
     * Reassigned on every createOutline call, and the returned outline holds whichever instance is
     * current.
     */
    var path: AndroidPath

    constructor(polygon : RoundedPolygon) {
        this.polygon = polygon
        this.path = AndroidPath()
    }


    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        path.rewind()
        val androidPath = Path()
        val cubics = polygon.cubics

        androidPath.rewind()
        // Only the first cubic's anchor0 is read, to open the contour; each later cubic continues
        // from the previous cubic's anchor1.
        var first = true
        for (index in 0 until cubics.size) {
            val cubic = cubics[index]
            if (first) {
                cubic.let { anchor ->
                    androidPath.moveTo(anchor.anchor0X, anchor.anchor0Y)
                }
                first = false
            }

            cubic.let { points ->
                androidPath.cubicTo(
                    points.control0X, points.control0Y, // Control 1
                    points.control1X, points.control1Y, // Control 2
                    cubic.anchor1X, cubic.anchor1Y
                )
            }
        }
        // close joins the last cubic's end anchor back to the first start anchor.
        androidPath.close()

        path = AndroidPath(androidPath)

        matrix.reset()

        val bounds = kotlin.FloatArray(4)
        val boundsCubics = polygon.cubics

        // The running totals start at the most extreme floats so that the first cubic's box
        // replaces them; with no cubics they stay at those extremes.
        var resMinX = Float.MAX_VALUE
        var resMaxX = -Float.MAX_VALUE
        var resMinY = Float.MAX_VALUE
        var resMaxY = -Float.MAX_VALUE

        for (i in 0 until boundsCubics.size) {
            val cubic = boundsCubics[i]
            // A zero-length cubic (both anchors at the same point) contributes only that point.
            if (abs(cubic.anchor0X - cubic.anchor1X) < 1e-4f && abs(cubic.anchor0Y - cubic.anchor1Y) < 1e-4f) {
                bounds[0] = cubic.anchor0X
                bounds[1] = cubic.anchor0Y
                bounds[2] = cubic.anchor0X
                bounds[3] = cubic.anchor0Y
            } else {
                // Control points are included because a cubic Bézier lies inside the hull of its
                // four points, so this box may be larger than the curve but never smaller.
                var minX = min(cubic.anchor0X, cubic.anchor1X)
                var minY = min(cubic.anchor0Y, cubic.anchor1Y)
                var maxX = max(cubic.anchor0X, cubic.anchor1X)
                var maxY = max(cubic.anchor0Y, cubic.anchor1Y)

                minX = min(minX, min(cubic.control0X, cubic.control1X))
                minY = min(minY, min(cubic.control0Y, cubic.control1Y))
                maxX = max(maxX, max(cubic.control0X, cubic.control1X))
                maxY = max(maxY, max(cubic.control0Y, cubic.control1Y))

                bounds[0] = minX
                bounds[1] = minY
                bounds[2] = maxX
                bounds[3] = maxY
            }

            resMinX = min(resMinX, bounds[0])
            resMinY = min(resMinY, bounds[1])
            resMaxX = max(resMaxX, bounds[2])
            resMaxY = max(resMaxY, bounds[3])
        }

        bounds[0] = resMinX
        bounds[1] = resMinY
        bounds[2] = resMaxX
        bounds[3] = resMaxY

        val left = bounds[0]
        val top = bounds[1]
        val right = bounds[2]
        val bottom = bounds[3]

        // The larger side is the divisor on both axes, so a 2 by 1 box in a 100 by 100 size gives
        // scale 50 on each axis and the shape ends up 50 units tall.
        val maxDimension  = max(right - left,bottom-top)

        val width: Float = size.width

        val height: Float = size.height

        val scaleX: Float = width / maxDimension
        val scaleY: Float = height / maxDimension

        // translate post-multiplies, so points are shifted by (-left, -top) first and then scaled;
        // with left -1, top -1, maxDimension 2 and size 100 by 100, point (1, 0) becomes (2, 1)
        // and then (100, 50).
        matrix.scale(scaleX, scaleY)
        matrix.translate(-left, -top)

        // Apply the affine transform to the final path
        val composePath = path
        val androidMatrix = android.graphics.Matrix()
        androidMatrix.setFrom(matrix)

        // composePath is the same object as the path field, so transforming its platform view in
        // place changes the path returned below.
        composePath.asAndroidPath().transform(androidMatrix)

        return Outline.Generic(path)
    }
}
