/*
 * Implements Compose drawing calls by unpacking geometry from Longs and drawing straight onto
 * drawParams.canvas, with density and layout direction also read from drawParams. Every draw
 * builds its paint through applyPaint, prepareBrushPaint or one of the stroke preparers. These
 * pull one of two lazily created, cached AndroidPaint objects (fill or stroke) and overwrite only
 * the settings that differ from the wanted ones. Because the two paints are shared by all calls,
 * the preparers also clear settings an earlier call may have left behind. Alpha is multiplied by
 * scaleFactor before it reaches a paint or a color.
 */
package com.amplitude

import androidx.compose.ui.graphics.AndroidPaint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.RadialGradient
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.LayoutDirection

import kotlin.NoWhenBranchMatchedException

// Offsets, sizes and corner radii arrive packed into a Long: the x / width float sits in the
// high 32 bits and the y / height float in the low 32 bits.
internal class ComposeDrawScope(val drawParams: DrawParams) : DrawScope, ContentDrawScope {

    override val layoutDirection: LayoutDirection
        get() = drawParams.layoutDirection

    override val density: Float
        get() = drawParams.density.density

    override fun n1(): Float = drawParams.density.n1()

    /**
     * Built once and returned by t1, so every caller of t1 gets the same context bound to this
     * scope.
     */
    private val drawContext = DrawContextImpl(this)

    /**
     * Multiplies each alpha on its way into a paint or color, and is the starting alpha of newly
     * created paints. With the initial 1.0, an alpha of 0.5 reaches the paint as 0.5.
     */
    private var scaleFactor = 1.0f

    /**
     * Lazily created by obtainFillPaint and obtainStrokePaint, then reused by every draw call. A
     * setting written for one shape therefore stays on the paint until a later preparer overwrites
     * it.
     */
    private var fillPaint: AndroidPaint? = null
    private var strokePaint: AndroidPaint? = null

    override fun P0(
        color: Long,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: Int
    ) {
        // Right and bottom are left plus width and top plus height: topLeft (10, 20) with size
        // (30, 40) gives the rect 10, 20, 40, 60.
        val left = Float.fromBits((topLeft shr 32).toInt())
        val top = Float.fromBits((topLeft and 0xffffffffL).toInt())
        drawParams.canvas.drawRect(
            left,
            top,
            left + Float.fromBits((size shr 32).toInt()),
            top + Float.fromBits((size and 0xffffffffL).toInt()),
            applyPaint(color, style, alpha, colorFilter, blendMode)
        )
    }

    override fun K0(
        brush: Brush,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: Int
    ) {
        val left = Float.fromBits((topLeft shr 32).toInt())
        val top = Float.fromBits((topLeft and 0xffffffffL).toInt())
        // Uses the same bounds arithmetic as P0, but the brush is configured against
        // getSize_NH_jbRc() rather than this rect's own size.
        drawParams.canvas.drawRect(
            left,
            top,
            left + Float.fromBits((size shr 32).toInt()),
            top + Float.fromBits((size and 0xffffffffL).toInt()),
            applyBrushPaint(brush, style, alpha, colorFilter, blendMode)
        )

    }

    override fun u0(
        color: Long,
        radius: Float,
        center: Long,
        alpha: Float,
        style: DrawStyle,
        blendMode: Int
    ) {
        // The center stays packed and is passed to the canvas as is; circles get no color filter.
        drawParams.canvas.drawCircle_9KIMszo(
            center,
            radius,
            applyPaint(color, style, alpha, null, blendMode)
        )
    }

    override fun L0(
        brush: RadialGradient,
        radius: Float,
        center: Long,
        style: DrawStyle,
        blendMode: Int
    ) {
        // Radial gradient circles use alpha 1.0, so only scaleFactor affects their opacity.
        drawParams.canvas.drawCircle_9KIMszo(
            center,
            radius,
            applyBrushPaint(brush, style, 1.0f, null, blendMode)
        )
    }

    override fun v1(
        color: Long,
        topLeft: Long,
        size: Long,
        cornerRadius: Long,
        style: DrawStyle,
        blendMode: Int
    ) {
        val left = Float.fromBits((topLeft shr 32).toInt())
        val top = Float.fromBits((topLeft and 0xffffffffL).toInt())
        // The cornerRadius Long holds the x radius in its high bits and the y radius in its low
        // bits. This color variant fixes alpha at 1.0 and applies no color filter.
        drawParams.canvas.drawRoundRect(
            left,
            top,
            left + Float.fromBits((size shr 32).toInt()),
            top + Float.fromBits((size and 0xffffffffL).toInt()),
            Float.fromBits((cornerRadius shr 32).toInt()),
            Float.fromBits((cornerRadius and 0xffffffffL).toInt()),
            applyPaint(color, style, 1.0f, null, blendMode)
        )
    }

    override fun j1(
        brush: Brush,
        topLeft: Long,
        size: Long,
        cornerRadius: Long,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: Int
    ) {
        val left = Float.fromBits((topLeft shr 32).toInt())
        val top = Float.fromBits((topLeft and 0xffffffffL).toInt())
        drawParams.canvas.drawRoundRect(
            left,
            top,
            left + Float.fromBits((size shr 32).toInt()),
            top + Float.fromBits((size and 0xffffffffL).toInt()),
            Float.fromBits((cornerRadius shr 32).toInt()),
            Float.fromBits((cornerRadius and 0xffffffffL).toInt()),
            applyBrushPaint(brush, style, alpha, colorFilter, blendMode)
        )
    }

    override fun r1(color: Long, size: Long, style: DrawStyle, blendMode: Int) {
        drawParams.canvas.run {
            // Bounds start at the origin, so the oval fills the box from (0, 0) to size; for
            // example, size (40, 20) gives a 40 x 20 oval in the top-left corner.
            drawOval(
                0f,
                0f,
                Float.fromBits((size shr 32).toInt()),
                Float.fromBits((size and 0xffffffffL).toInt()),
                applyPaint(color, style, 1f, null, blendMode)
            )
        }
    }

    override fun U(
        path: Path,
        brush: Brush,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: Int
    ) {
        drawParams.canvas.drawPath(
            path,
            applyBrushPaint(brush, style, alpha, colorFilter, blendMode)
        )
    }

    override fun O0(
        path: Path,
        color: Long,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: Int
    ) {
        drawParams.canvas.drawPath(
            path,
            applyPaint(color, style, alpha, colorFilter, blendMode)
        )
    }

    override fun I0(
        color: Long,
        startAngle: Float,
        sweepAngle: Float,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: Stroke,
        blendMode: Int
    ) {
        val left = Float.fromBits((topLeft shr 32).toInt())
        val top = Float.fromBits((topLeft and 0xffffffffL).toInt())
        // Passing false draws an open arc with no lines to the center. Because style is a Stroke,
        // the paint comes from the stroke paint.
        drawParams.canvas.drawArc(
            left,
            top,
            left + Float.fromBits((size shr 32).toInt()),
            top + Float.fromBits((size and 0xffffffffL).toInt()),
            startAngle,
            sweepAngle,
            false,
            applyPaint(color, style, alpha, null, blendMode)
        )
    }

    override fun D0(
        image: ImageBitmap,
        topLeft: Long,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: Int
    ) {
        // No brush is passed, so prepareBrushPaint resets the paint to opaque black. Only alpha,
        // color filter, blend mode and filter quality then affect the image.
        drawParams.canvas.drawImage_d_4ec7I(
            image,
            topLeft,
            applyBrushPaint(null, style, alpha, colorFilter, blendMode)
        )
    }

    override fun E1(
        image: ImageBitmap,
        srcOffset: Long,
        srcSize: Long,
        dstOffset: Long,
        dstSize: Long,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: Int,
        filterQuality: Int
    ) {
        // Calls prepareBrushPaint directly so that the caller's filterQuality replaces the default
        // that applyBrushPaint would supply.
        drawParams.canvas.drawImageRect_HPBpro0(
            image,
            srcOffset,
            srcSize,
            dstOffset,
            dstSize,
            prepareBrushPaint(
                brush = null,
                style = style,
                alpha = alpha,
                colorFilter = colorFilter,
                blendMode = blendMode,
                filterQuality = filterQuality
            )
        )
    }

    override fun g1(
        brush: Brush,
        start: Long,
        end: Long,
        strokeWidth: Float,
        alpha: Float,
        blendMode: Int
    ) {
        // Line paints always come from the stroke paint, whatever style an earlier call used.
        drawParams.canvas.drawLine_Wko1d7g(
            start,
            end,
            prepareBrushStrokePaint(
                brush = brush,
                strokeWidth = strokeWidth,
                alpha = alpha,
                blendMode = blendMode
            )
        )
    }

    override fun f0(
        color: Long,
        start: Long,
        end: Long,
        strokeWidth: Float,
        cap: Int,
        pathEffect: PathEffect?,
        alpha: Float,
        blendMode: Int
    ) {
        // The caller's cap and path effect are honoured here, unlike the brush line, which forces
        // cap 0 and no path effect.
        drawParams.canvas.drawLine_Wko1d7g(
            start,
            end,
            prepareStrokePaint(
                color = color,
                strokeWidth = strokeWidth,
                cap = cap,
                pathEffect = pathEffect,
                alpha = alpha,
                blendMode = blendMode
            )
        )
    }

    override fun J1() {
    }

    override fun t1(): DrawContext = drawContext

    // The default filter quality is DrawScope.Companion.c.
    private inline fun applyBrushPaint(
        brush: Brush?,
        style: DrawStyle,
        alpha: Float,
        colorFilter: ColorFilter?,
        blendMode: Int,
        filterQuality: Int = DrawScope.Companion.c
    ): Paint = prepareBrushPaint(
        brush, style, alpha, colorFilter, blendMode, filterQuality
    )

    private inline fun applyPaint(
        color: Long,
        style: DrawStyle,
        alpha: Float,
        colorFilter: ColorFilter?,
        blendMode: Int,
        filterQuality: Int = DrawScope.Companion.c
    ): Paint {
        // The paint is chosen by style. Each setting below is then written only when it differs
        // from the wanted value, which avoids redundant setter calls on the shared paint.
        val paint = obtainStylePaint(style) as AndroidPaint
        val targetColor = applyAlpha(color, alpha)
        if (!Color.d(paint.a(), targetColor)) {
            paint.h(targetColor)
        }
        // Cleared so that nothing left in paint.c by an earlier call on this shared paint carries
        // into a plain color draw.
        if (paint.c != null) {
            paint.c(null)
        }
        if (paint.d != colorFilter) {
            paint.m(colorFilter)
        }
        if (paint.b != blendMode) {
            paint.e(blendMode)
        }
        if (paint.j() != filterQuality) {
            paint.n(filterQuality)
        }
        return paint
    }

    @PublishedApi
    internal fun prepareBrushPaint(
        brush: Brush?,
        style: DrawStyle,
        alpha: Float,
        colorFilter: ColorFilter?,
        blendMode: Int,
        filterQuality: Int
    ): Paint {
        val paint = obtainStylePaint(style) as AndroidPaint
        // With a brush, brush.a receives the scope size, the scaled alpha and the paint, and the
        // color branch below is skipped entirely.
        if (brush != null) {
            brush.a(getSize_NH_jbRc(), alpha * scaleFactor, paint)
        } else {
            if (paint.c != null) {
                paint.c(null)
            }
            // Without a brush the paint is reset to opaque black and only the alpha is applied
            val black = Color.c
            if (!Color.d(paint.a(), black)) {
                paint.h(black)
            }
            // Alpha is set on the paint itself here because no color value carries it; alpha 0.5
            // with scaleFactor 1.0 sets 0.5.
            paint.f(alpha * scaleFactor)
        }
        if (paint.d != colorFilter) {
            paint.m(colorFilter)
        }
        if (paint.b != blendMode) {
            paint.e(blendMode)
        }
        if (paint.j() != filterQuality) {
            paint.n(filterQuality)
        }
        return paint
    }

    // Lines use a miter limit of 4 and join 0 (miter); the brush variant also uses cap 0 (butt).
    private inline fun prepareStrokePaint(
        color: Long,
        strokeWidth: Float,
        cap: Int,
        pathEffect: PathEffect?,
        alpha: Float,
        blendMode: Int,
        filterQuality: Int = DrawScope.Companion.c
    ): AndroidPaint {
        // Takes no DrawStyle, so width, cap, miter, join and path effect are all set explicitly,
        // undoing whatever a Stroke draw left on the shared stroke paint.
        val paint = obtainStrokePaint()
        val frameworkPaint = paint.a
        val targetColor = applyAlpha(color, alpha)
        if (!Color.d(paint.a(), targetColor)) {
            paint.h(targetColor)
        }
        if (paint.c != null) {
            paint.c(null)
        }
        // Empties the slot that applyPaint fills from colorFilter, because lines take no color
        // filter.
        if (paint.d != null) {
            paint.m(null)
        }
        if (paint.b != blendMode) {
            paint.e(blendMode)
        }

        // Width and miter are compared against the values read straight from paint.a.
        if (frameworkPaint.strokeWidth != strokeWidth) {
            paint.s(strokeWidth)
        }

        if (frameworkPaint.strokeMiter != 4.0f) {
            paint.r(4.0f)
        }

        if (paint.k() != cap) {
            paint.p(cap)
        }

        if (paint.l() != 0) {
            paint.q(0)
        }

        if (paint.e != pathEffect) {
            paint.o(pathEffect)
        }

        if (paint.j() != filterQuality) {
            paint.n(filterQuality)
        }
        return paint
    }

    private inline fun prepareBrushStrokePaint(
        brush: Brush?,
        strokeWidth: Float,
        alpha: Float,
        blendMode: Int,
        filterQuality: Int = DrawScope.Companion.c
    ): AndroidPaint {
        val paint = obtainStrokePaint()
        val frameworkPaint = paint.a
        // Without a brush, only the alpha changes; the color and paint.c keep whatever the shared
        // stroke paint last held.
        if (brush != null) {
            brush.a(getSize_NH_jbRc(), alpha * scaleFactor, paint)
        } else {
            paint.f(alpha * scaleFactor)
        }
        if (paint.d != null) {
            paint.m(null)
        }
        if (paint.b != blendMode) {
            paint.e(blendMode)
        }

        if (frameworkPaint.strokeWidth != strokeWidth) {
            paint.s(strokeWidth)
        }

        if (frameworkPaint.strokeMiter != 4.0f) {
            paint.r(4.0f)
        }

        if (paint.k() != 0) {
            paint.p(0)
        }

        if (paint.l() != 0) {
            paint.q(0)
        }

        // Removes any path effect left by an earlier Stroke draw or line.
        if (paint.e != null) {
            paint.o(null)
        }

        if (paint.j() != filterQuality) {
            paint.n(filterQuality)
        }
        return paint
    }

    private inline fun obtainStylePaint(style: DrawStyle): Paint = when (style) {
        // Fill.a selects the fill paint and any Stroke selects the configured stroke paint; any
        // other DrawStyle throws NoWhenBranchMatchedException.
        Fill.a -> obtainFillPaint()
        is Stroke -> obtainStrokePaint(style)
        else -> throw NoWhenBranchMatchedException()
    }

    // Painting style 0 is fill.
    private inline fun obtainFillPaint(): AndroidPaint = fillPaint
        ?: AndroidPaint()
            .apply {
                i(0)
                // The new paint is cached before its alpha is set. Later calls return the cached
                // instance and skip this block.
                fillPaint = this
                // Starts the paint with alpha equal to scaleFactor, through the same setter the
                // no-brush path uses for alpha.
                f(scaleFactor)
            }

    private inline fun obtainStrokePaint(): AndroidPaint = strokePaint
        ?: AndroidPaint()
            .apply {
                // The stroke paint uses PaintingStyle.b where the fill paint uses 0.
                i(PaintingStyle.b)
                strokePaint = this
                f(scaleFactor)
            }

    private inline fun obtainStrokePaint(style: Stroke): AndroidPaint {
        // Copies the Stroke's width, cap, miter, join and path effect onto the shared stroke
        // paint, each only when it differs.
        val paint = obtainStrokePaint()
        val frameworkPaint = paint.a
        val pathEffect = style.e
        if (frameworkPaint.strokeWidth != style.a) {
            paint.s(style.a)
        }
        if (paint.k() != style.c) {
            paint.p(style.c)
        }
        if (frameworkPaint.strokeMiter != style.b) {
            paint.r(style.b)
        }
        if (paint.l() != style.d) {
            paint.q(style.d)
        }
        if (paint.e != pathEffect) {
            paint.o(pathEffect)
        }
        return paint
    }

    private inline fun applyAlpha(color: Long, alpha: Float): Long {
        // If targetAlpha is exactly 1.0, the color is returned unchanged. Otherwise, for alpha 0.5
        // and scaleFactor 1.0, the value Color.e reads from the color is multiplied by 0.5, and
        // Color.c builds the result from that and the original color.
        val targetAlpha = alpha * scaleFactor
        return if (targetAlpha != 1.0f) Color.c(Color.e(color) * targetAlpha, color) else color
    }
}
