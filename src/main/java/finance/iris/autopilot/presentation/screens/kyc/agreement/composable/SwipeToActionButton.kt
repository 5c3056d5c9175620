/*
 * The swipe button keeps three pieces of state that the layout and the gesture handlers share.
 * dragOffset is the thumb's x position in pixels and drives both the thumb and the filled part of
 * the track. actionThreshold is the furthest that offset can go and is recomputed from the track
 * width on every layout. draggingBlocked is rewritten from the flags on each recomposition.
 * Because pointerInput is keyed on Unit, its block is not restarted when the parameters change.
 * The handlers therefore see current values only through these state objects.
 */
package finance.iris.autopilot.presentation.screens.kyc.agreement.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import kotlin.math.roundToInt

/**
 * A track with a thumb the user drags to its end to confirm. Releasing short of the end slides the
 * thumb back (SwipeThresholdAction); reaching it calls onSwipe once per drag. The thumb shows a
 * spinner while isLoading, and no drag is taken while disabled, loading or completed.
 */
@Composable
fun SwipeToActionButton(
    isLoading: Boolean,
    onSwipe: () -> Unit,
    isCompleted: Boolean = false,
    text: String = "",
    backgroundColor: Color = APColor.paletteC,
    swipeColor: Color = APColor.paletteBigS,
    thumbColor: Color = Color.White,
    enabled: Boolean = true,
    textStyle: TextStyle = APFont.bodyMedium,
) {
    // This scope is handed to both drag handlers. It ends when the button leaves composition.
    val scope = rememberCoroutineScope()
    val thumbSize = 56.dp
    // The offset is measured in pixels and starts at 0, which is the thumb at the left end.
    val dragOffset = remember { mutableFloatStateOf(0f) }
    val actionThreshold = remember { mutableFloatStateOf(0f) }
    // Drags are dropped while this holds true.
    val draggingBlocked = remember { mutableStateOf(false) }
    // This is reassigned on every recomposition, so a change to enabled, isLoading or isCompleted
    // reaches the gesture handlers that were started earlier.
    draggingBlocked.value = !enabled || isLoading || isCompleted
    // For example, the 56dp thumb is 154 px at a density of 2.75.
    val thumbSizePx = with(LocalDensity.current) { thumbSize.toPx() }

    // BoxWithConstraints provides constraints.maxWidth for the threshold. For example, on a 1080
    // px track with a 154 px thumb the thumb can travel 926 px. A track narrower than the thumb
    // gives 0.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .height(thumbSize)
            .background(backgroundColor, RoundedCornerShape(thumbSize / 2)),
        contentAlignment = Alignment.CenterStart,
    ) {
        // The thumb can travel the track width less its own width.
        actionThreshold.floatValue = (constraints.maxWidth - thumbSizePx).coerceAtLeast(0f)
        // As the first child, the label is drawn under the fill and the thumb. Fill width is the
        // offset plus the thumb width, so it spans 154 px at rest and 926 + 154 = 1080 px, the
        // full track, at the end.
        Text(
            text = text,
            style = textStyle,
            modifier = Modifier.align(Alignment.Center),
        )
        // The swiped part of the track is filled behind the thumb.
        Box(
            modifier = Modifier
                .height(thumbSize)
                .size(width = with(LocalDensity.current) { (dragOffset.floatValue + thumbSizePx).toDp() }, height = thumbSize)
                .background(swipeColor, RoundedCornerShape(thumbSize / 2)),
        )
        // The thumb is shifted by the rounded offset. Its 4dp padding insets the circle inside the
        // 56dp slot.
        Box(
            modifier = Modifier
                .offset { IntOffset(dragOffset.floatValue.roundToInt(), 0) }
                .size(thumbSize)
                .padding(4.dp)
                .background(thumbColor, CircleShape)
                .pointerInput(Unit) {
                    // When a drag ends, draggingBlocked is checked again before onSwipe is called.
                    // This means a release after loading or completion has begun does not trigger
                    // the action a second time.
                    detectHorizontalDragGestures(
                        onDragEnd = SwipeThresholdAction(scope, { if (!draggingBlocked.value) onSwipe() }, dragOffset, actionThreshold),
                        onHorizontalDrag = PointerDragHandler(scope, draggingBlocked, dragOffset, actionThreshold),
                    )
                },
            contentAlignment = Alignment.Center,
        ) {
            // The thumb has content only while loading. Otherwise it is a plain circle.
            if (isLoading) {
                CircularProgressIndicator(modifier = Modifier.size(24.dp), color = swipeColor)
            }
        }
    }
}
