/*
 * Renders a full-height page that the user drags upward to submit: a white rounded card holds the
 * caller's content, with a chevron and label hint below it that fade as the page rises. Drag
 * deltas are summed into offset, while the page's translation and the hint's fade are read from
 * swipeOffsetState, which the caller supplies. When a drag ends far or fast enough upward, the
 * system bar mode changes, onSubmit runs and isSubmitted is set, which turns further dragging off.
 */
package finance.iris.autopilot.presentation.common.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.systemController.SystemBarMode
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import kotlin.math.abs
import kotlin.math.roundToInt

@Composable
fun BoxWithConstraintsScope.SwipeUpToSubmitViewContent(
    density: Density,

    enabled: Boolean,
    swipeOffsetState: State<Float>,
    onSubmit: () -> Unit,
    isSubmitted: MutableState<Boolean>,
    offset: MutableFloatState,
    systemBarMode: MutableState<SystemBarMode>,
    content: @Composable () -> Unit
    ) {

    // maxHeight is the parent constraint; e.g. 800dp at density 2 gives 1600px, so the submit
    // threshold is 1200px and the hint fade span is 320px.
    val height = with(density) { maxHeight.toPx() }
    val threshold = height * 0.75f
    // This is a fling speed in pixels per second; 1000dp is 2000px/s at density 2.
    val velocityThreshold = with(density) { 1000.dp.toPx() }
    // Once submitted, dragging stays off even while enabled is true.
    val isEnabled = if (!isSubmitted.value) enabled else false

    // This is read during composition, so each change of swipeOffsetState recomposes the content
    // and updates the hint colour.
    val swipeOffset = swipeOffsetState.value
    // The hint fades out over the first fifth of the screen height.
    val denominator = 0.2f * height
    // With the 1600px height, swipeOffset -160 gives alpha 1 - 160/320 = 0.5, and -320 or beyond
    // gives 0. When disabled, the hint is fully opaque in paletteH instead of white.
    val offsetAlpha = if (enabled) (1 - abs(swipeOffset) / denominator).coerceIn(0.0f, 1.0f) else 1.0f
    val hintColor = if (enabled) Color.White.copy(alpha = offsetAlpha) else APColor.paletteH

    // Accumulates upward drags only; the offset never goes below its resting position.
    val hintDirectionUpState = rememberDraggableState { delta ->
        if (isEnabled) {
            // Upward deltas are negative; e.g. offset -50 with a downward delta of 80 gives 30,
            // which is clamped to 0.
            var newOffset = offset.floatValue + delta
            if (newOffset > 0f) {
                newOffset = 0f
            }
            offset.floatValue = newOffset
        }
    }
    // The offset is applied before draggable, so the gesture area moves with the page.
    val hintModifier = Modifier
        .testTag("SwipeUpToSubmitViewScroll")
        .fillMaxSize(1f)
        .offset { IntOffset(0, swipeOffsetState.value.roundToInt()) }
        .draggable(
            state = hintDirectionUpState,
            orientation = Orientation.Vertical,
            enabled = isEnabled,
            onDragStopped = { velocity ->

                if (abs(offset.floatValue) > threshold || -velocity > velocityThreshold) {
                    // Upward velocity is negative, so the sign is flipped before the comparison.
                    // The offset returns to rest after every drag, submitted or not.
                    // As in SwipeUpDragStopLambda, the bars turn dark before onSubmit runs.
                    systemBarMode.value = SystemBarMode.OnDarkTransparent
                    // Either test is enough: at density 2, a 300px drag released at 2500px/s
                    // upward submits, and so does a slow 1300px drag.
                    onSubmit()
                    isSubmitted.value = true
                }
                offset.floatValue = 0f
            },
        )
        .testTag("SwipeUpToSubmitViewDraggable")

    Column(
        modifier = hintModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The card takes all but 100dp of the height, and the two weighted spacers split what is
        // left above and below the hint, centring it vertically in that band.
        Box(
            Modifier
                .clip(RoundedCornerShape(bottomEnd = 24.dp, bottomStart = 24.dp))
                .background(Color.White, RectangleShape)
                .height(this@SwipeUpToSubmitViewContent.maxHeight - 100.dp)
                .fillMaxWidth(1f),
            contentAlignment = Alignment.Center
        ) {
            // Caller content is centred in the card and is translated together with it.
            content()
        }
        Spacer(modifier = Modifier.weight(1f, true))
        Column(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painterResource(R.drawable.chevron_up_3),
                contentDescription = null,
                modifier = Modifier.padding(bottom = 8.dp),
                tint = hintColor
            )
            Text(
                text = stringResource(R.string.lbl_swipe_up),
                color = hintColor,
                style = APFont.headlineSmall.copy(fontWeight = FontWeight.Thin)
            )
        }
        Spacer(modifier = Modifier.weight(1f, true))
    }
}
