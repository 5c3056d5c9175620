/*
 * Shows the loading indicator for the institution info screen: a centered row of dots that light
 * up left to right on a timer and then call finishAnimation. DotAnimation runs the timing in one
 * coroutine and maps its counter onto AnimatedDot, which fades each dot's color.
 * InstitutionInfoAnimationLoading keeps a saved visibility flag that drives a transition of a Dp
 * value, and an effect flips that flag on first show. The completion callback comes only from the
 * dot sequence. InstitutionAvatar draws an offset avatar with an optional highlight border.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.infoScreen.composable

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.common.image.Avatar
import finance.iris.autopilot.presentation.common.modifiers.shape.AvatarShape
import finance.iris.autopilot.presentation.theme.APColor
import kotlinx.coroutines.delay

private val DotSize = 4.dp
private val AvatarSize = 56.dp
/**
 * 56.dp × 1.2 = 67.2.dp; its quarter, 16.8.dp, is the threshold checked in
 * InstitutionInfoAnimationLoading.
 */
private val ContainerSize = AvatarSize * 1.2f

/** The info content starts below the animated avatars. */
internal val InstitutionInfoContentTopPadding = AvatarSize

/**
 * Switches a dot between two colors with a 30 ms tween, so the change looks almost instant. The
 * caller's size modifier sits outside Dot's own size(DotSize), so under Compose's constraint order
 * the passed size wins.
 */
@Composable
fun AnimatedDot(
    isActive: Boolean,
    activeColor: Color,
    inactiveColor: Color,
    size: Dp,
) {
    val color by animateColorAsState(
        targetValue = if (isActive) activeColor else inactiveColor,
        animationSpec = tween(durationMillis = 30),
        label = "dotAnimation"
    )

    Dot(
        modifier = Modifier
            .size(size),
        color = color
    )
}

@Composable
private fun Dot(
    modifier: Modifier = Modifier,
    color: Color
) {
    Box(
        modifier = modifier
            .size(DotSize)
            .background(
                color = color,
                shape = CircleShape
            )
    )
}

@Composable
fun DotAnimation(
    modifier: Modifier,
    dotCount: Int = 4,
    stepDelay: Int = 60,
    holdDelay: Int = 60,
    dotSize: Dp = DotSize,
    activeColor: Color = Color.Black,
    inactiveColor: Color = APColor.paletteB0,
    spacing: Dp = 8.dp,
    finishAnimation: () -> Unit
) {
    // Starts at 0, which lights no dot, because dot indices begin at 1.
    val activeDot = remember { mutableIntStateOf(0) }

    // Keyed on Unit, so the sequence runs once while this stays in composition and calls the
    // finishAnimation captured at that first run.
    LaunchedEffect(Unit) {
        delay(100)
        // one extra step so the last dot stays lit before finishing
        repeat(dotCount + 1) {
            delay(stepDelay.toLong())
            // it goes from 0 to dotCount; with the defaults, step 0 lights none and step 4 lights
            // all four, and finishAnimation fires after 100 + 5 × (60 + 60) = 700 ms.
            activeDot.intValue = it
            delay(holdDelay.toLong())
        }
        finishAnimation()
    }
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val dots = remember { List(dotCount) { it + 1 } }
            // A dot is lit when its index is at most activeDot, so lit dots fill from the left and
            // stay lit.
            dots.forEach { index ->
                AnimatedDot(
                    isActive = index <= activeDot.intValue,
                    activeColor = activeColor,
                    inactiveColor = inactiveColor,
                    size = dotSize
                )
            }
        }
    }
}

@Composable
private fun InstitutionAvatar(
    imageRes: Int,
    highlighted: Boolean,
    offsetX: Dp,
    offsetY: Dp
) {
    // Rebuilt only when highlighted changes; unhighlighted avatars get a transparent border so
    // nothing visible is drawn.
    val borderModifier = remember(highlighted) {
        Modifier.border(
            width = 2.dp,
            color = if (highlighted) APColor.paletteA0.copy(0.26f) else Color.Transparent,
            shape = AvatarShape()
        )
    }
    // offset moves where the avatar is drawn without changing the space the Box takes in layout.
    Box(
        modifier = Modifier
            .offset(x = offsetX, y = offsetY),
        contentAlignment = Alignment.TopStart,
    ) {
        Avatar(
            imageRes = imageRes,
            modifier = borderModifier,
            size = AvatarSize
        )
    }
}

@Composable
fun InstitutionInfoAnimationLoading(
    brokerName: BrokerName?,
    animationDuration: Int = 500,
    finishAnimation: () -> Unit,
) {
    // Saved across recreation, so once true the reveal does not replay.
    val visibleState = rememberSaveable {
        mutableStateOf(false)
    }
    BoxWithConstraints(Modifier.fillMaxSize(1f)) {
        val transition = updateTransition(visibleState.value, "")

        // Animates from 0.dp to 56.dp over animationDuration (500 ms by default) once the flag
        // turns true.
        val cornerSize by transition.animateDp(
            transitionSpec = { tween(animationDuration) }
        ) {
            if (it) AvatarSize else 0.dp
        }

        // Restarts on every new cornerSize value; after the flag is already true the assignment
        // changes nothing, and once cornerSize passes 16.8.dp the branch stops running.
        LaunchedEffect(cornerSize) {
            // ContainerSize / 4 is 16.8.dp. cornerSize starts at 0.dp when visibleState is false,
            // so this branch runs on the first composition and flips the state, which starts the
            // reveal; finishing is left to the dots. After recreation the saved true state starts
            // cornerSize at AvatarSize, so this branch is skipped.
            if (cornerSize < ContainerSize / 4) {
                visibleState.value = true
            }
        }

        // The dots are centered in the full area and do not depend on cornerSize.
        Box(
            modifier = Modifier.fillMaxSize(1f),
            contentAlignment = Alignment.Center
        ) {
            // finishAnimation is invoked only here, once the dots have run to the end.
            DotAnimation(
                modifier = Modifier,
                finishAnimation = finishAnimation
            )
        }
    }
}
