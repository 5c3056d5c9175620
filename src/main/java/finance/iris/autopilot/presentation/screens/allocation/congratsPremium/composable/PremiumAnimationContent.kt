/*
 * Stacks a full-screen background, a main content block and an optional bottom item, each entering
 * through AnimatedVisibility when animated becomes true. Children of the outer Box draw in the
 * order they are declared. So the content sits over the background, the bottom gradient sits over
 * the content, and the bottom item is on top. The background and the content start animating
 * together, while the bottom item waits one second before it appears.
 */
package finance.iris.autopilot.presentation.screens.allocation.congratsPremium.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Ease
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.presentation.theme.APColor

@Composable
fun PremiumAnimationContent(
    background: @Composable BoxScope.() -> Unit,
    content: @Composable AnimatedVisibilityScope.() -> Unit,
    belowBelowCenterItem: (@Composable BoxScope.() -> Unit)?,
    animated: Boolean
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // Fades the background in over 1000 ms. While animated is false, nothing from background
        // is composed.
        AnimatedVisibility(
            visible = animated,
            modifier = Modifier.fillMaxSize(),
            enter = fadeIn(tween(1000, easing = Ease)),
        ) {
            background()
        }
        // Content enters with three combined effects: a fade and a slide driven by a soft spring
        // of stiffness 50, plus a 1500 ms scale from 95% to full size. initialOffsetX returns half
        // the content's width, so a 400 px wide block starts 200 px to the right and springs back
        // to 0.
        AnimatedVisibility(
            visible = animated,
            modifier = Modifier.fillMaxWidth(),
            enter = fadeIn(spring(stiffness = 50.0f))
                    + slideInHorizontally(animationSpec = spring(stiffness = 50.0f), initialOffsetX = { it / 2 })
                    + scaleIn(
                        animationSpec = tween(1500, easing = CubicBezierEasing(0.24f, 0.94f, 0.13f, 1.0f)),
                        initialScale = 0.95f
                    ),
        ) {
            content()
        }
        val p = APColor.paletteP
        // The gradient and the delayed item exist only when a bottom item is passed. The gradient
        // is not wrapped in AnimatedVisibility, so it shows at once, even while animated is false.
        // startY at infinity is clamped to the box's bottom, so the 160 dp band is the opaque
        // palette color at the bottom and transparent at its top.
        belowBelowCenterItem?.let {
            // Bottom gradient fading the background out behind the bottom item
            Box(
                modifier = Modifier
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(
                                APColor.paletteP,
                                p.copy(alpha = 0.0f)
                            ),
                            startY = Float.POSITIVE_INFINITY,
                            endY = 0.0f
                        )
                    )
                    .height(160.dp)
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
            )
            // tween(600, 1000, ...) is a 600 ms animation after a 1000 ms delay, so the item is
            // fully shown 1.6 s after animated turns true. Status and navigation bar insets plus
            // 26 dp of bottom padding keep it clear of the system bars.
            AnimatedVisibility(
                visible = animated,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .statusBarsPadding()
                    .navigationBarsPadding()
                    .padding(0.dp, 0.dp, 0.dp, 26.dp),
                enter = fadeIn(tween(600, 1000, FastOutSlowInEasing)) +
                        slideInHorizontally(animationSpec = tween(600, 1000, Ease), initialOffsetX = { IntOffset.Zero.x })
            ) {
                belowBelowCenterItem()
            }
        }
    }
}
