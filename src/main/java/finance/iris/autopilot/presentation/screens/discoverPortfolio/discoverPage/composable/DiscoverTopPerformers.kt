/*
 * Provides two animated Compose pieces for the discover page: a typewriter text and a pill-shaped
 * filter button. TypewriterText runs a coroutine in LaunchedEffect that raises a visible-character
 * count over time and draws only that prefix. filterButton takes the caller's
 * FilterButtonAnimationPhase and maps its ordinal to a fade alpha, a title-visible flag and which
 * title Text to draw. It reports the end of each alpha animation through animationCompleted and
 * its layout coordinates through onChange, so the caller drives the phase order. Phases 0 and 1
 * hide the button, 2 fades the title in, and 3 shows a plain body-style title.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.modifiers.clickableIf
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.entity.FilterButtonAnimationPhase
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import kotlinx.coroutines.delay

@Composable
fun TypewriterText(
    text: String,
    animate: Boolean,
    style: TextStyle,
    delayMillis: Int
) {
    // Starts at 0, so nothing shows until the effect begins revealing.
    var visibleCount by remember { mutableIntStateOf(0) }

    // Keyed on animate and text, so a change to delayMillis does not restart a reveal already
    // in progress.
    LaunchedEffect(animate, text) {
        if (animate) {
            visibleCount = 0
            // One full delay passes before the count starts, so with delayMillis 50 and text "Top"
            // the count reaches 3 after about 50 + 4×50 = 250 ms.
            delay(delayMillis.toLong())
            // Reveal the text one character at a time, from none up to the full length
            (0..text.length).forEach { i ->
                visibleCount = i
                delay(delayMillis.toLong())
            }
        } else {
            // When animate is false the text is fully hidden rather than shown whole.
            visibleCount = 0
        }
    }

    // The size animation uses the same delayMillis as the per-character step, so the width grows
    // smoothly as characters appear.
    Text(
        modifier = Modifier.animateContentSize(tween(delayMillis, easing = FastOutSlowInEasing)),
        text = text.take(visibleCount),
        style = style
    )
}

@Composable
fun filterButton(
    title: String,
    index: Int,
    color: Color,
    onClick: () -> Unit,
    progress: Float,
    animationState: FilterButtonAnimationPhase,
    animationCompleted: () -> Unit,
    onChange: (LayoutCoordinates) -> Unit = {}
) {
    // The fade length scales with the title, at 10 ms per character: a 7-character title fades in
    // 70 ms, and an empty title gets a 0 ms fade.
    val alpha by animateFloatAsState(
        targetValue = when (animationState.ordinal) {
            // Ordinals 0 and 1 target transparent and 2 and 3 target opaque; any other ordinal
            // throws.
            0, 1 -> 0f
            2, 3 -> 1f
            else -> throw NoWhenBranchMatchedException()
        },
        animationSpec = tween(
            durationMillis = title.length * 10,
            easing = FastOutSlowInEasing
        ),
        label = "button_alpha",
        finishedListener = { animationCompleted.invoke() }
    )
    // Follows the same ordinal split as alpha, so the title's visibility matches the button's
    // fade.
    val textVisible = when (animationState.ordinal) {
        0, 1 -> false
        2, 3 -> true
        else -> throw NoWhenBranchMatchedException()
    }

    // onGloballyPositioned comes first and passes this Row's coordinates to onChange on each
    // layout; by default they are dropped.
    Row(
        modifier = Modifier
            .onGloballyPositioned(onChange)
            .height(32.dp)
            .graphicsLayer(alpha = alpha)
            .border(1.dp, APColor.border, CircleShape)
            .clickableIf(onClick, true)
            .padding(horizontal = dimensionResource(R.dimen.padding_12), vertical = 6.dp)
            .animateContentSize(spring(stiffness = 1500f, visibilityThreshold = IntSize.VisibilityThreshold)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // index is passed straight to painterResource as the drawable resource id.
        Icon(
            painter = painterResource(index),
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(R.dimen.padding_12)),
            tint = color
        )

        when (animationState.ordinal) {
            // In phases 0 through 2 the title sits in AnimatedVisibility with 80 ms fades. It is
            // hidden in 0 and 1, and in 2 it fades in using titleMedium.
            0, 1, 2 -> AnimatedVisibility(
                visible = textVisible,
                enter = fadeIn(tween(80, easing = FastOutSlowInEasing)),
                exit = fadeOut(tween(80, easing = LinearOutSlowInEasing))
            ) {
                Text(
                    text = title,
                    style = APFont.titleMedium
                )
            }
            // Phase 3 drops the visibility wrapper and draws the title in bodyMedium at normal
            // weight. animateContentSize eases any size change.
            3 -> Text(
                text = title,
                modifier = Modifier.animateContentSize(),
                style = APFont.bodyMedium.copy(fontWeight = FontWeight.Normal)
            )
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
