/*
 * Draws a ball image that bobs above an elliptical shadow in an endless loop. One infinite
 * transition runs three float animations with the same duration, easing and reverse repeat, so
 * they stay in step: when the ball is highest, the shadow is at its largest and faintest. The
 * default bounce height and minimum offset are derived from the size.
 */
package finance.iris.autopilot.presentation.screens.kyc.welcome.composable

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.animation.core.animateFloat
import finance.iris.autopilot.R

/**
 * The defaults chain together: size 104dp gives bounceHeight 52dp and minOffset 26dp. Duration is
 * the milliseconds for one direction, so a full up-and-down cycle takes twice as long.
 */
@Composable
fun BouncingBallAnimation(
    imageRes: Int,
    size: Dp = 104.dp,
    bounceHeight: Dp = size / 2,
    minOffset: Dp = bounceHeight / 2,
    duration: Int = 800
) {
    val infiniteAlpha = rememberInfiniteTransition()
    val scaleStart = 0.5f
    val scaleEnd = 1f
    val scale by infiniteAlpha.animateFloat(
        initialValue = scaleStart,
        targetValue = scaleEnd,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = duration, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        ), label = "heightAnimation"
    )

    val scaleShadowStart = 1f
    val scaleShadowEnd = 1.2f
    val scaleShadow by infiniteAlpha.animateFloat(
        initialValue = scaleShadowStart,
        targetValue = scaleShadowEnd,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = duration, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        ), label = "shadowSizeAnimation"
    )
    val alphaShadowStart = 1f
    val alphaShadowEnd = .7f
    val alphaShadow by infiniteAlpha.animateFloat(
        initialValue = alphaShadowStart,
        targetValue = alphaShadowEnd,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = duration, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        ), label = "shadowAlphaAnimation"
    )
    // With the defaults, scale 0.5 gives 26 + 26 × 0.5 = 39dp and scale 1 gives 52dp. Because
    // scale never drops below 0.5, the ball never sinks all the way to minOffset.
    val offsetYStart = bounceHeight
    val offsetYEnd = minOffset
    // Interpolates the ball's lift between minOffset and bounceHeight
    val mutableOffsetY = offsetYEnd + (offsetYStart - offsetYEnd) * scale

    // The height leaves room for the ball at its full bounceHeight lift. Offset does not change
    // layout size, so both images rest on the bottom edge and only the ball is drawn shifted up.
    Box(modifier = Modifier.height(bounceHeight + size), contentAlignment = Alignment.BottomCenter) {
        // With the defaults, the shadow spans 114.4dp at rest and about 137.3dp at its widest.
        Image(
            painter = painterResource(R.drawable.img_elipse),
            contentDescription = null,
            modifier = Modifier
                .size(size * 1.1f * scaleShadow)
                .alpha(alphaShadow),
            contentScale = ContentScale.Fit
        )
        Image(
            painter = painterResource(id = imageRes),
            contentDescription = "Bouncing Ball",
            modifier = Modifier
                .size(size)
                .offset(y = -mutableOffsetY)
        )
    }
}
