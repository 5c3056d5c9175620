/*
 * Implements Compose's DrawContext by forwarding the canvas, density, layout direction and size to
 * the drawParams of the given ComposeDrawScope, in both directions. Writes made through this
 * context therefore change that shared holder, and reads always reflect its current values. The
 * transform is a CanvasDrawTransform created once around this context.
 */
package com.amplitude

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class DrawContextImpl(private val drawData: ComposeDrawScope) : DrawContext {
    /**
     * Built once and given this context, so every read of transform returns the same instance.
     */
    val drawTransform: CanvasDrawTransform = CanvasDrawTransform(this)

    override val transform: DrawTransform
        get() = drawTransform

    override var canvas: Canvas
        get() = drawData.drawParams.canvas
        set(value) { drawData.drawParams.canvas = value }

    override var density: Density
        get() = drawData.drawParams.density
        set(value) { drawData.drawParams.density = value }

    override var layoutDirection: LayoutDirection
        get() = drawData.drawParams.layoutDirection
        set(value) { drawData.drawParams.layoutDirection = value }

    override var size: Size
        get() = drawData.drawParams.size
        set(value) { drawData.drawParams.size = value }
}
