/*
 * Animates two avatars and a dot strip between two layouts, driven by the Boolean in visibleState.
 * When it is false, the pair sits centred in the box, spread apart by ContainerSize, and the dots
 * are fully opaque. When it is true, the pair moves to the top edge, the gap closes and the dots
 * fade out. One transition feeds three animated Dp values, all 500 ms tweens, and every child
 * offset is built from them so they move together.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.infoScreen.composable

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.c
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.common.image.Avatar
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay

/**
 * visibleState is read on each recomposition, so writing it from outside turns the transition
 * toward the new value.
 */
class InstitutionInfoAnimationLambda(val brokerName: BrokerName?, val visibleState: MutableState<Boolean>, val onFinished: () -> Unit) {


    @Composable
    fun BoxWithConstraintsScope.Content() {
        val maxWidth = maxWidth
        val maxHeight = maxHeight

        val isPublic = remember(brokerName) {
            brokerName == BrokerName.PUBLIC
        }

        val logoRes = remember(brokerName) {
            // Falls back to R.drawable.tab_landing when brokerName is null or
            // getInstitutionDisplay yields no logo.
            brokerName?.let { it.getInstitutionDisplay()?.logo } ?: R.drawable.tab_landing
        }

        // Transition state
        val state = remember { MutableTransitionState(visibleState.value) }
        // Setting the target on every recomposition is what starts the animation when visibleState
        // changes; the value passed to MutableTransitionState only seeds the start.
        state.targetState = visibleState.value
        val transition = updateTransition(transitionState = state, label = "imageTransition")

        // Animate offsets
        val offsetX1 by transition.animateDp(
            transitionSpec = { tween(500, easing = c) }
        ) { state: Boolean ->
            if (state) {
                // For PUBLIC, with maxWidth 360.dp and AvatarSize 48.dp, the pair ends at x =
                // 132.dp instead of the left edge.
                if (isPublic) maxWidth / 2 - AvatarSize else 0.dp
            } else {
                // The same numbers give 156.dp, which centres a single avatar width.
                maxWidth / 2 - AvatarSize / 2
            }
        }

        val offsetY1 by transition.animateDp(
            transitionSpec = { tween(500, easing = c) }
        ) { state->
            if (state) 0.dp else maxHeight / 2 - AvatarSize / 2
        }


        val containerSize by transition.animateDp(
            transitionSpec = { tween(500, easing = c) }
        ) { state->
            if (state) 0.dp else ContainerSize
        }

        // Dividing a Dp by a Dp gives a Float: 1 when hidden, 0 when shown and 0.5 halfway.
        val dotAlpha by remember { derivedStateOf { containerSize / ContainerSize } }

        // Horizontal shift of the institution avatar
        val endOffset by remember { derivedStateOf { containerSize } }


        // Dot animation
        key(dotAlpha > 0f) {
            DotAnimation(
                modifier = Modifier
                    .offset(offsetX1 - AvatarSize / 2, offsetY1)
                    .height(AvatarSize)
                    .size(AvatarSize * 2)
                    .alpha(dotAlpha)
                    .background(color = Color.White, shape = RectangleShape)
            ) { state }
        }

        // Start avatar
        key(offsetX1, offsetY1, containerSize) {
            Avatar(
                avatarPlaceHolder = R.drawable.img_autopilot_card,
                modifier = Modifier.offset(offsetX1 - containerSize, offsetY1),
                size = AvatarSize
            )
        }

        // End avatar
        key(offsetX1, offsetY1, endOffset, isPublic, logoRes) {
            InstitutionAvatar(logo = logoRes, brokerName = isPublic, offsetX = offsetX1 + endOffset, offsetY = offsetY1)
        }


        val key = containerSize >= ContainerSize / 4
        // The key flips when the gap crosses a quarter of ContainerSize, which relaunches the
        // effect with the gap as read at that moment; the effect also runs on first composition.
        LaunchedEffect(!key) {
            InstitutionInfoAnimationEffect(onFinished, containerSize, visibleState)
        }
    }


}
