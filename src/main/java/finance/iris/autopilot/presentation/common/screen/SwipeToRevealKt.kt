/*
 * Builds a row whose front card slides left to uncover action items laid out behind it.
 * SwipeItemRow draws two color bands, lays the items at the right edge, measures their width and
 * passes it as the reveal distance to DraggableCard, which is drawn last so it sits on top.
 * DraggableCard keeps a horizontal offset that runs from 0 (closed) to minus that width
 * (revealed). The offset is changed by drags, by the snap that follows a release, and by Boolean
 * events from a CustomChannel.
 */
package finance.iris.autopilot.presentation.common.screen

import android.annotation.SuppressLint
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.launchEffectEvent
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * On release, the card settles at 0 or at -threshold and reports whether it ended on the closed
 * side.
 */
@SuppressLint("UnusedTransitionTargetStateParameter")
@Composable
fun DraggableCard(
    content: @Composable () -> Unit,
    height: Dp,
    channel: CustomChannel<Boolean>,
    threshold: Float,
    onChangeStatus: (Boolean) -> Unit
) {
    // The threshold starts at 0 and changes once the items are measured, so the lambdas below read
    // this state instead of a captured value.
    val thresholdState = rememberUpdatedState(threshold)

    val scope = rememberCoroutineScope()
    val offset = remember { Animatable(0f) }

    // Animatable cancels any animation already running, so an event here overrides a drag snap
    // that is still in progress.
    channel.channel.receiveAsFlow().launchEffectEvent { isReset ->
        // Animate the card to the original position if isReset is true
        // or to the fully revealed position if isReset is false
        offset.animateTo(
            if (isReset) 0f else -thresholdState.value,
            tween(500, 0)
        )
    }

    // Each drag delta starts its own coroutine, which reads offset.value when it runs.
    val draggableState = rememberDraggableState(
        onDelta = { delta ->
            scope.launch {
                // For example, with threshold 200 and offset -190, a delta of -20 would give -210,
                // which is beyond -200, so only -10 is applied.
                val adjustedDelta =
                    if (offset.value + delta < -thresholdState.value ||
                        offset.value + delta > 0f
                    ) {
                        // Add friction past the closed or fully revealed position.
                        delta * FRICTION_MULTIPLIER
                    } else {
                        // The clamp keeps the offset within [-1.2 × threshold, 0], which is -240
                        // to 0 for a threshold of 200. While the threshold is still 0, the card
                        // cannot move.
                        delta
                    }

                // Clamp the offset to slightly past the fully revealed position
                offset.snapTo(
                    (offset.value + adjustedDelta).coerceIn(-(thresholdState.value * 1.2f), 0f)
                )
            }
        }
    )

    Card(
        modifier = Modifier
            .offset { IntOffset(offset.value.roundToInt(), 0) }
            .background(Color.White, RectangleShape)
            .fillMaxWidth(1f)
            .height(height)
            .draggable(
                state = draggableState,
                orientation = Orientation.Horizontal,
                onDragStopped = {
                    launch {
                        // With threshold 200, a release at -80 snaps back to 0 and a release at
                        // -120 snaps to -200. A release at exactly -100 matches no branch, so the
                        // card stays where it is.
                        when {
                            offset.value > 0 -> {
                                offset.animateTo(0f)
                            }
                            offset.value > -(thresholdState.value / 2) -> {
                                offset.animateTo(0f)
                            }
                            offset.value < -(thresholdState.value / 2) -> {
                                offset.animateTo(-thresholdState.value)
                            }
                        }
                        // Reports true when the card ended on the closed side and false otherwise.
                        // This runs after the snap animation finishes.
                        onChangeStatus(offset.value > -thresholdState.value / 2)
                    }
                },
            ),
        shape = RoundedCornerShape(0.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        content = { content() }
    )
}

/**
 * Wraps content in a swipeable card that, when slid left, uncovers the items row.
 */
@Composable
fun SwipeItemRow(
    content: @Composable () -> Unit,
    items: @Composable RowScope.() -> Unit,
    height: Dp = 96.dp,
    revealColor: Color,
    backgroundColor: Color,
    isRevealed: CustomChannel<Boolean>,
    changeStatus: (Boolean) -> Unit
) {
    // Holds the width of the items row in pixels, which DraggableCard uses as its threshold.
    val offsetState = remember { mutableFloatStateOf(0f) }

    Box(modifier = Modifier.fillMaxWidth(1f)) {
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Fills the left third behind the card.
            Box(
                modifier = Modifier
                    .background(backgroundColor, RectangleShape)
                    .height(height)
                    .weight(1f)
            )
            // Fills the right two thirds, so the revealed area shows revealColor around the items.
            Box(
                modifier = Modifier
                    .background(revealColor, RectangleShape)
                    .height(height)
                    .weight(2f),
            )
        }
        Row(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .onGloballyPositioned { offsetState.floatValue = it.size.width.toFloat() }
                .height(height),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            items()
        }
        // Placed last in the Box so that it is drawn over the items and covers them until it is
        // dragged aside.
        DraggableCard(
            content = content,
            height = height,
            channel = isRevealed,
            threshold = offsetState.floatValue,
            onChangeStatus = changeStatus
        )
    }
}

// Drag speed factor applied past the closed or fully revealed position.
internal const val FRICTION_MULTIPLIER = .5f
