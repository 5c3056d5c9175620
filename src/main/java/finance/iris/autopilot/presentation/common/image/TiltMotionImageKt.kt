/*
 * Compose building blocks for an icon with a moving light sweep. TiltCrownImage stacks
 * wave-clipped canvases around a painter image. ReflectiveIcon passes its arguments on to
 * TiltMotionImageContent inside a BoxWithConstraints. SweepGradient draws a translucent white band
 * whose horizontal offset is read from an Animatable. runSweepWhenVisible and
 * performSweepAnimation drive that same Animatable, so the band only moves when both sides share
 * one instance.
 */
package finance.iris.autopilot.presentation.common.image

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.presentation.modifiers.shape.WavesShape

/**
 * Layers are drawn in call order: an optional wave-clipped canvas when enabled, then the icon
 * filling the parent, then an optional SweepPathClip when clipToBounds is set, and last a
 * wave-clipped canvas on top.
 */
@Composable
fun TiltCrownImage(icon:Painter,
                     contentScale: ContentScale, enabled: Boolean, clipToBounds:Boolean,
                   renderRadius: Int, offsetX: Float, offsetY: Float, scale: Float,
                     glowColor: Color, glowAlpha: Float) {

    // Circular path sized to the render radius, rebuilt only when the radius changes
    val clipPath = remember(renderRadius) {
        Path().apply {
            // The oval spans 0 to renderRadius on both axes, so a radius of 100 gives a 100x100
            // circle anchored at the top-left corner rather than centred on the origin.
            addOval(Rect(0f, 0f, renderRadius.toFloat(), renderRadius.toFloat()))
        }
    }

    if (enabled) {
        Canvas(
            Modifier.fillMaxSize().clip(WavesShape())
        ) {
        }
    }

    Image(
        painter = icon,
        contentDescription = "Autopilot Crown",
        modifier = Modifier.fillMaxSize(),
        contentScale = contentScale
    )

    if (clipToBounds) {
        // glowAlpha is passed in the width position and glowColor as the color.
        SweepPathClip(clipPath, offsetX, offsetY, scale,glowAlpha,glowColor)
    }

    Canvas(
        Modifier.fillMaxSize().clip(WavesShape())
    ) {
    }
}

@Composable
fun SweepPathClip(
    clipPath: Path,
    offsetX: Float,
    offsetY: Float,
    scale: Float,
    width:Float,
    color:Color,
) {
    Canvas(
        Modifier.fillMaxSize().clip(
            WavesShape()
        )
    ){}
}

/**
 * When a nullable argument is null, the code uses a plain Modifier, ContentScale.Fit or a
 * remembered default controller in its place.
 */
@Composable
fun ReflectiveIcon(painter:Painter, modifier: Modifier?=null,
                   maxOffsetPx: Float, contentScale: ContentScale?,
                   mirrorWhenTiltingRight:Boolean=true,
                   clipToBounds:Boolean=true,
                   color :Color = Color.White,
                   maxScale: Float=0.8f,
                   gHoverAlpha: Float = 0.5f,
                   controller:ReflectiveIconController?=null)
{

    BoxWithConstraints(
        modifier = modifier ?: Modifier,
        contentAlignment = Alignment.Center,
        propagateMinConstraints = false
    ) {
        // The call returns a function that is invoked right away with this BoxWithConstraints
        // scope. The default controller is remembered, so it stays the same instance across
        // recompositions. The tint is the packed ULong bits of the Color, reinterpreted as a Long.
        TiltMotionImageContent(
            iconController = controller ?: remember { ReflectiveIconController(canReflect = true, initialSweepAlpha = 1f) },
            offsetFactorX = maxOffsetPx,
            offsetFactorY = maxScale,
            elevation = gHoverAlpha,
            painter = painter,
            contentScale = contentScale ?: ContentScale.Fit,
            mirrorX = mirrorWhenTiltingRight,
            mirrorY = clipToBounds,
            tintColor = color.value.toLong(),
        )(this)

    }



}

@Composable
internal fun SweepGradient(maxDimension: Int, density: Density, sweepProgress: Animatable<Float, AnimationVector1D>) {
    // The box side is maxDimension pixels converted to dp, so 300 px at density 2 gives 150 dp.
    // Its content is rotated -30 degrees inside a WavesShape clip.
    Box(
        modifier = Modifier
            .size(with(density) { maxDimension.toDp() })
            .clip(WavesShape()).rotate(-30f)
    ) {
        // The offset follows sweepProgress in pixels. With maxDimension 300, a value of -300 or
        // 600 places the band fully outside the box, and 0 places it exactly over the box.
        Box(
            modifier = Modifier
                .offset(x = with(density) { sweepProgress.value.toDp() }, y = 0.dp)
                .size(with(density) { maxDimension.toDp() })
                .background(
                    brush = Brush.linearGradient(
                        colors = listOf(
                            Color.Transparent,
                            Color.White.copy(alpha = 0.2f),
                            Color.White.copy(alpha = 0.7f),
                            Color.White.copy(alpha = 0.2f),
                            Color.Transparent
                        )
                    ),
                    shape = WavesShape()
                )
        )
    }
}

/**
 * This suspends for the whole sweep. If the coroutine is cancelled, animateTo throws and the reset
 * snap below does not run.
 */
private suspend fun performSweepAnimation(
    sweepProgress: Animatable<Float, AnimationVector1D>,
    maxDimension: Float
) {
    // The animation runs from the current value, so the first sweep starts wherever sweepProgress
    // was initialised. With maxDimension 300 it ends at 600.
    sweepProgress.animateTo(
        targetValue = maxDimension * 2f,
        animationSpec = tween(
            durationMillis = 1000,
            delayMillis = 0
        )
    )

    // The value jumps with no animation to -maxDimension, for example -300, so the next sweep
    // enters from the left side.
    sweepProgress.snapTo(-maxDimension)
}

internal suspend fun runSweepWhenVisible(
    visibleItems: MutableState<Int?>,
    sweepProgress: Animatable<Float, AnimationVector1D>,
    maxDimension: Int
) {
    // Any non-null value, including 0, starts a sweep. A null value returns at once without
    // animating.
    if (visibleItems.value != null) {
        performSweepAnimation(
            sweepProgress = sweepProgress,
            maxDimension = maxDimension.toFloat()
        )
    }
}
