/*
 * Draws a bottom sheet whose vertical position is held in one Animatable offset. At offset zero
 * the sheet is fully expanded; in the partial rest position it is pushed down by the measured
 * height of the expanded content. Sizes reported by onGloballyPositioned are collected into a
 * shared dimensions value, which sets the partial offset and allows a single initial snap before
 * the sheet becomes visible. The caller's MutableState works both ways: writing PARTIAL or
 * EXPANDED starts an animation, and offset changes outside animations are written back into the
 * state. The isDragging and isAnimating flags keep the drag, fling, tap and state-driven paths
 * from starting competing animations.
 */
package finance.iris.autopilot.presentation.common.drag

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.presentation.common.screen.BoxAlphaGradientView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.roundToInt

val spacing = 8.dp

@Composable
fun ExpandableComposable(
    unexpandedContent: @Composable (Modifier) -> Unit,
    expandedContent: @Composable (Modifier) -> Unit,
    state: MutableState<ExpandableState>,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current
    val coroutineScope = rememberCoroutineScope()

    // Keeps the sheet hidden until it has been snapped to its first resting position
    var needsInitialPosition by rememberSaveable { mutableStateOf(true) }
    // All sizes are in pixels and start at zero; an expandedHeight of zero means the content has
    // not been measured yet, and it blocks the initial snap.
    var dimensions by remember { mutableStateOf(ExpandableDimensions(0, 0, 0, 0)) }
    var isAnimating by remember { mutableStateOf(false) }
    var isDragging by remember { mutableStateOf(false) }

    var dragInfo by remember { mutableStateOf(DragInfo(0f)) }

    val navigationBarHeightDp = with(density) { WindowInsets.navigationBars.getBottom(this).toDp() }
    LaunchedEffect(navigationBarHeightDp) {
        dimensions = dimensions.copy(navigationBarHeight = with(density) { navigationBarHeightDp.toPx() }.toInt())
    }

    val expandedOffset by remember { derivedStateOf { 0f } }
    // The partial rest offset equals the expanded content's height, so it moves with every
    // re-measure. For example, an expandedHeight of 600 gives a partial offset of 600f.
    val partialOffset by remember { derivedStateOf { dimensions.expandedHeight.toFloat() } }
    // Vertical offset of the sheet column in pixels, where smaller means higher on screen; the
    // starting value is replaced by the initial snap before the sheet is shown.
    val animatable = remember { Animatable(400f) }

    // Runs again when the expanded height is measured or changes, but snaps at most once per saved
    // state, because needsInitialPosition is only ever set back to false.
    LaunchedEffect(dimensions.expandedHeight, needsInitialPosition) {
        if (!needsInitialPosition || dimensions.expandedHeight == 0) return@LaunchedEffect

        animatable.snapTo(partialOffset)

        delay(100)
        needsInitialPosition = false
    }

    LaunchedEffect(state.value) {
        // While a drag or a fling is in progress, the state value is written by that gesture, so
        // this effect must not start a competing animation. Before the initial snap the offsets are
        // not measured yet, so that snap places the sheet instead.
        if (isDragging || isAnimating || needsInitialPosition) return@LaunchedEffect

        when (state.value) {
            ExpandableState.PARTIAL -> {
                isAnimating = true
                try {
                    animatable.animateTo(partialOffset, spring(dampingRatio = 0.75f, stiffness = 1500f))
                } finally {
                    isAnimating = false
                }
            }

            ExpandableState.EXPANDED -> {
                isAnimating = true
                try {
                    animatable.animateTo(expandedOffset, spring(dampingRatio = 0.75f, stiffness = 1500f))
                } finally {
                    isAnimating = false
                }
            }

            else -> return@LaunchedEffect
        }
    }

    // Each delta launches its own coroutine that calls snapTo, which also stops any spring that is
    // still running on the same Animatable, so a drag takes over from an animation already in
    // progress.
    val onDragState = rememberDraggableState { delta ->
        if (isDragging) {
            coroutineScope.launch {
                val currentOffset = animatable.value

                dragInfo = dragInfo.copy(
                    totalDistance = dragInfo.totalDistance + abs(delta)
                )

                // Dragging beyond the resting positions only moves the sheet by half the delta
                val nextOffset = currentOffset + delta
                // Past a rest position, only half of the delta is applied. With a partial offset
                // of 600, an offset of 600 and a delta of +20, the next offset is 620, so only 10
                // is applied; the result is then limited to the range -50 to 780.
                val actualDrag =
                    if (nextOffset < expandedOffset || nextOffset > partialOffset) delta - 0.5f * delta else delta

                animatable.snapTo(
                    (currentOffset + actualDrag).coerceIn(
                        minimumValue = expandedOffset - 50f,
                        maximumValue = partialOffset * 1.3f
                    )
                )
            }
        }
    }

    // The scrim appears whenever the sheet sits above its partial rest position, which includes
    // partway through a drag or an animation.
    val isScrimVisible by remember { derivedStateOf { animatable.value < partialOffset } }

    LaunchedEffect(Unit) {
        // Maps every offset change that happens outside a fling or state-driven animation into a
        // state value. Exact equality marks the two rest positions. With a partial offset of 600,
        // an offset of 450 maps to IN_PROGRESS_PARTIAL and 200 maps to IN_PROGRESS_EXPANDED.
        snapshotFlow { animatable.value }
            .collect { currentOffset ->
                if (isAnimating) return@collect

                delay(50)

                val key = when {
                    currentOffset == expandedOffset -> ExpandableState.EXPANDED
                    currentOffset == partialOffset -> ExpandableState.PARTIAL
                    currentOffset > partialOffset / 2 -> ExpandableState.IN_PROGRESS_PARTIAL
                    else -> ExpandableState.IN_PROGRESS_EXPANDED
                }

                // The state is not written during a drag; the release handler sets the final value
                // itself.
                if (state.value != key && !isDragging) {
                    state.value = key
                }
            }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        Box(
            modifier = Modifier
                .padding(bottom = navigationBarHeightDp)
                .fillMaxSize()
                .alpha(if (needsInitialPosition) 0f else 1f),
            contentAlignment = Alignment.BottomCenter
        ) {
            Crossfade(
                targetState = isScrimVisible,
                animationSpec = tween(durationMillis = 200),
                label = "scrim_crossfade"
            ) { visible ->
                if (visible) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color.Black.copy(alpha = 0.1f))
                            .pointerInput(Unit) {
                                detectTapGestures {
                                    if (!isDragging && !isAnimating) {
                                        state.value = ExpandableState.PARTIAL
                                    }
                                }
                            }
                    )
                }
            }

            // This white block has the measured height of the sheet and is drawn at the bottom,
            // behind the moving column.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .background(Color.White, RectangleShape)
                    .fillMaxWidth()
                    .height(with(density) { dimensions.visibleHeight.toDp() })
            )

            Column(
                modifier = Modifier
                    .offset { IntOffset(0, animatable.value.roundToInt()) }
                    .fillMaxWidth()
            ) {
                Column(
                    modifier = Modifier.onGloballyPositioned {
                        dimensions = dimensions.copy(visibleHeight = it.size.height)
                    }
                ) {
                    BoxAlphaGradientView(
                        startColor = Color.Black.copy(alpha = 0.1f).value
                    )

                    Column(
                        modifier = Modifier
                            .background(Color.White, RectangleShape)
                            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                            .draggable(
                                state = onDragState,
                                orientation = Orientation.Vertical,
                                onDragStarted = {
                                    isDragging = true
                                    dragInfo = DragInfo(animatable.value, 0f, 0f)
                                },
                                onDragStopped = { velocity ->
                                    if (!isAnimating) {
                                        coroutineScope.launch {
                                            isAnimating = true
                                            try {
                                                val currentOffset = animatable.value
                                                val distance = abs(currentOffset - dragInfo.startOffset)

                                                // A fast fling over a long enough distance picks the target by direction
                                                val target = when {
                                                    // A fling wins only if the sheet moved more than 50
                                                    // px since the drag began; negative velocity points
                                                    // upward. Starting at 600, a release at 520 with
                                                    // velocity -1200 goes to expanded. A slow release at
                                                    // 400 with a partial offset of 600 falls through to
                                                    // the midpoint test and goes back to partial.
                                                    distance > 50f && velocity <= -800f -> expandedOffset
                                                    distance > 50f && velocity >= 800f -> partialOffset
                                                    currentOffset > partialOffset / 2 -> partialOffset
                                                    else -> expandedOffset
                                                }

                                                // The state is written before the spring starts,
                                                // while isAnimating is already true, so the state
                                                // effect returns early instead of starting a second
                                                // animation.
                                                state.value = when (target) {
                                                    expandedOffset -> ExpandableState.EXPANDED
                                                    partialOffset -> ExpandableState.PARTIAL
                                                    else -> state.value
                                                }

                                                // The release velocity is passed on to the spring,
                                                // so the sheet keeps its momentum, and the lower
                                                // damping here lets it overshoot more than the
                                                // state-driven springs do.
                                                animatable.animateTo(
                                                    target,
                                                    spring(dampingRatio = 0.5f, stiffness = 1500f),
                                                    initialVelocity = velocity
                                                )
                                            } finally {
                                                // The flags are cleared in finally, so a cancelled
                                                // animation, for example one stopped by a new drag's
                                                // snapTo, still leaves the sheet able to take
                                                // gestures and state changes.
                                                isAnimating = false
                                                isDragging = false
                                                dragInfo = DragInfo(0f)
                                            }
                                        }
                                    } else {
                                        // If an animation was already running at release, the
                                        // sheet is left to finish that animation and only the drag
                                        // bookkeeping is reset.
                                        isDragging = false
                                        dragInfo = DragInfo(0f)
                                    }
                                },
                            ),
                    ) {
                        // The unexpanded content comes first in the column, so it stays in view at
                        // the partial offset, while the expanded content below it is shifted down
                        // by its own height.
                        unexpandedContent(
                            Modifier.onGloballyPositioned {
                                dimensions = dimensions.copy(unexpandedHeight = it.size.height)
                            }
                        )
                        expandedContent(
                            Modifier.onGloballyPositioned {
                                dimensions = dimensions.copy(expandedHeight = it.size.height)
                            }
                        )
                    }
                }
            }
        }

        // Drawn last, this strip covers the navigation bar area and anything from the offset sheet
        // that reaches into it.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .background(Color.White, RectangleShape)
                .height(navigationBarHeightDp)
                .fillMaxWidth()
        )
    }
}
