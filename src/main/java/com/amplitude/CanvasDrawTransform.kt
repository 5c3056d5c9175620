/*
 * Carries out Compose DrawTransform calls on the canvas from drawContext.c(), so every scale,
 * rotation, matrix, translation, inset and clip accumulates on that one canvas. Pivots and sizes
 * arrive packed into Longs, with x or width in the high 32 bits and y or height in the low 32
 * bits.
 */
package com.amplitude

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawTransform

internal class CanvasDrawTransform(
    private val drawContext: DrawContextImpl
) : DrawTransform {

    /**
     * Scales about the pivot by translating to it, scaling, then translating back. With pivot (10,
     * 20) and sx 2, the point (15, 20) maps to (20, 20) while the pivot itself stays put.
     */
    override fun b(sx: Float, sy: Float, pivot: Long) {
        val canvas = drawContext.c()
        val pivotX = Float.fromBits((pivot shr 32).toInt())
        val pivotY = Float.fromBits((pivot and 0xffffffffL).toInt())
        canvas.translate(pivotX, pivotY)
        canvas.scale(sx, sy)
        canvas.translate(-pivotX, -pivotY)
    }

    /**
     * Uses the same translate-around-pivot pattern as b, rotating by degrees instead of scaling.
     */
    override fun c(degrees: Float, pivot: Long) {
        val canvas = drawContext.c()
        val pivotX = Float.fromBits((pivot shr 32).toInt())
        val pivotY = Float.fromBits((pivot and 0xffffffffL).toInt())
        canvas.translate(pivotX, pivotY)
        canvas.rotate(degrees)
        canvas.translate(-pivotX, -pivotY)
    }

    override fun a(matrix: FloatArray) {
        drawContext.c().concat_58bKbWc(matrix)
    }

    override fun translate(left: Float, top: Float) {
        drawContext.c().translate(left, top)
    }

    // Shrinks the drawing area by the given insets and moves the origin to the inset top-left corner.
    override fun d(left: Float, top: Float, right: Float, bottom: Float) {
        val canvas = drawContext.c()
        // With a size of 100 x 50 and insets 10, 5, 20, 15, width is 100 - 30 = 70 and height is
        // 50 - 20 = 30.
        val width = Float.fromBits((drawContext.getSize_NH_jbRc() shr 32).toInt()) - (right + left)
        val height = Float.fromBits((drawContext.getSize_NH_jbRc() and 0xffffffffL).toInt()) - (bottom + top)
        val newSize = (height.toRawBits().toLong() and 0xffffffffL) or (width.toRawBits().toLong() shl 32)
        // The negated >= comparisons also reject NaN, not only negative values.
        if (!(width >= 0.0f) || !(height >= 0.0f)) {
            throw IllegalArgumentException("Width and height must be greater than or equal to zero")
        }
        drawContext.d(newSize)
        canvas.translate(left, top)
    }

    override fun clipRect_N_I0leg(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        drawContext.c().clipRect_N_I0leg(left, top, right, bottom, clipOp)
    }

    override fun clipPath_mtrdD_E(path: Path, clipOp: Int) {
        drawContext.c().clipPath_mtrdD_E(path, clipOp)
    }
}
