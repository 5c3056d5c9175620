/*
 * Shows up to three asset pictures packed into one avatar-sized square and, once animate becomes
 * true, plays an order animation over them. Two sibling coroutines in one LaunchedEffect run in
 * parallel: one snaps the group to 91% scale and reveals an overlay, the other fades the pictures
 * toward 0.4 alpha. endAnimation fires after half of durationMillis, not the full duration.
 */
package finance.iris.autopilot.presentation.screens.allocation.orderAnimation.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import finance.iris.autopilot.presentation.common.image.composable.APAsyncImage
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model.AnimationItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Same avatar size as the institution info animation (institutionConnect/infoScreen), where it is
// private to its file.
private val AvatarSize = 56.dp

@Composable
internal fun MultiAssetOrderView(
    assets: List<AnimationItem>,
    animate: Boolean,
    modifier: Modifier,
    durationMillis: Long,
    endAnimation: () -> Unit
) {
    // Set only by the animation coroutine and never reset here; it gates the AnimatedVisibility
    // overlay below.
    val showLogo = remember { mutableStateOf(false) }
    val scale = remember { Animatable(initialValue = 1f) }
    val alpha = remember { Animatable(initialValue = 1f) }

    // Keyed on animate, so the effect restarts when the flag changes; going back to false cancels
    // the coroutines but leaves scale, alpha and showLogo as they were.
    LaunchedEffect(animate) {
        if (animate) {
            launch {
                // snap() makes the shrink instant, so the overlay and the timer start right away.
                scale.animateTo(0.91f, animationSpec = snap())
                showLogo.value = true
                // Integer division: with durationMillis = 1001 the wait is 500 ms, the same length
                // as the overlay's fade-in.
                delay(durationMillis / 2)
                endAnimation()
            }
            launch {
                // Uses the default spec rather than durationMillis, so this fade may still be
                // running when endAnimation is called.
                alpha.animateTo(0.4f)
            }
        }
    }

    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
        .scale(scale.value, scale.value)
    ) {
        // Two pictures stacked on the left and one on the right, each 45% of 56 dp = 25.2 dp; two
        // plus 1 dp padding is 51.4 dp, which fits the square.
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .size(AvatarSize)
                .alpha(alpha.value)
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // getOrNull leaves a slot blank when fewer than three assets are given; assets
                // past index 2 are never shown.
                assets.getOrNull(0)?.let {
                    APAsyncImage(
                        it.picture.orEmpty(),
                        modifier = ComposeGraphqlHelpers.clipToAvatarShape(
                            Modifier
                                .padding()
                                .size(AvatarSize * .45f)
                        ),
                        scale = ContentScale.Crop
                    )
                }
                assets.getOrNull(1)?.let {
                    APAsyncImage(
                        it.picture.orEmpty(),
                        modifier = ComposeGraphqlHelpers.clipToAvatarShape(
                            Modifier
                                .padding(start = 1.dp, top = 1.dp)
                                .size(AvatarSize * .45f)
                        ),
                        scale = ContentScale.Crop,
                    )
                }
            }
            assets.getOrNull(2)?.let {
                APAsyncImage(
                    it.picture.orEmpty(),
                    modifier = ComposeGraphqlHelpers.clipToAvatarShape(
                        Modifier
                            .padding(top = 1.dp)
                            .size(AvatarSize * .45f)
                    ),
                    scale = ContentScale.Crop,
                )
            }
        }
        AnimatedVisibility(
            visible = showLogo.value,
            enter = fadeIn(
                initialAlpha = 0f,
                animationSpec = tween(durationMillis.div(2).toInt())
            )
        ) {
            Box(contentAlignment = Alignment.Center) {
            }
        }
    }
}
