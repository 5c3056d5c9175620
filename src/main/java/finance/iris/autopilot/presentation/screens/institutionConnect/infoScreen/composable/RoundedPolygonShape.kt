package finance.iris.autopilot.presentation.screens.institutionConnect.infoScreen.composable

import android.graphics.Path

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.AndroidMatrixConversions_androidKt
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.AndroidPath_androidKt
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.graphics.shapes.Cubic
import androidx.graphics.shapes.RoundedPolygon

import kotlin.math.max
import kotlin.math.min

/**
 * A Shape whose outline is the polygon's cubic curves, fitted to the requested size.
 */
public class RoundedPolygonShape :
    Shape {
    val polygon: RoundedPolygon
    val matrix = Matrix.a()
    var path: AndroidPath

    constructor(polygon : RoundedPolygon) {
        this.polygon = polygon
        this.path = AndroidPath_androidKt.a()
    }


    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // The path is rebuilt from scratch on every call, so no earlier geometry carries over.
        path.rewind()
        val androidPath = Path()
        val cubics = polygon.c

        androidPath.rewind()
        var first = true
        // The first cubic's start point opens the contour. Each cubic then appends one curve, so
        // consecutive cubics must share endpoints for the outline to be continuous.
        for (index in 0 until cubics.b()) {
            val cubic = cubics[index] as Cubic
            if (first) {
                cubic.a.let { anchor ->
                    androidPath.moveTo(anchor[0], anchor[1])
                }
                first = false
            }

            cubic.a.let { points ->
                androidPath.cubicTo(
                    points[2], points[3], // Control 1
                    points[4], points[5], // Control 2
                    cubic.a(), cubic.b()
                )
            }
        }
        androidPath.close()

        // A new AndroidPath is created on every call, so any Outline returned earlier keeps its
        // own path object.
        path = AndroidPath(androidPath)

        Matrix.d(matrix)

        val bounds = kotlin.FloatArray(4)
        val boundsCubics = polygon.c

        var resMinX = Float.MAX_VALUE
        var resMaxX = Float.MIN_VALUE
        var resMinY = Float.MAX_VALUE
        var resMaxY = Float.MIN_VALUE

        for (i in 0 until boundsCubics.b()) {
            val points = (boundsCubics[i] as Cubic).a
            val cubic = boundsCubics[i] as Cubic
            if (cubic.c()) {
                bounds[0] = points[0]
                bounds[1] = points[1]
                bounds[2] = points[0]
                bounds[3] = points[1]
            } else {
                // Both control points are included because a Bezier curve lies inside the hull of
                // its points. The box may therefore be larger than the drawn curve, but never
                // smaller.
                var minX = min(points[0], cubic.a())
                var minY = min(points[1], cubic.b())
                var maxX = max(points[0], cubic.a())
                var maxY = max(points[1], cubic.b())

                minX = min(minX, min(points[2], points[4]))
                minY = min(minY, min(points[3], points[5]))
                maxX = max(maxX, max(points[2], points[4]))
                maxY = max(maxY, max(points[3], points[5]))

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

        // The divisor is the longer side of the box. Example: a box 2 wide by 1 tall with a size
        // of 300×300 gives 150 on both axes, which keeps the shape's proportions. A box with zero
        // extent makes this 0, and float division then yields Infinity or NaN rather than
        // throwing.
        val maxDimension  = max(right - left,bottom-top)

        val width: Float = size.width

        val height: Float = size.height

        val scaleX: Float = width / maxDimension
        val scaleY: Float = height / maxDimension

        Matrix.e(matrix,scaleX, scaleY)
        // The negated left and top are passed so that the box corner becomes the reference point,
        // not the polygon's own origin.
        Matrix.g(matrix,-left, -top)

        // Apply the affine transform to the final path
        val composePath = path
        // The android.graphics.Matrix is created only when the path has none yet. Because the path
        // is new on each call, this runs every time.
        if (composePath.d == null) {
            composePath.d = android.graphics.Matrix()
        }
        AndroidMatrixConversions_androidKt.a(composePath.d!!, matrix)

        composePath.a.transform(composePath.d!!)

        val outline: Outline = Outline.Generic(path)
        return outline
    }
}
