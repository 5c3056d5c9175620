/*
 * Renders a slide-to-fit captcha. The full puzzle image fills the available width, and a piece
 * image is overlaid at the captcha's vertical position for the user to drag sideways into the gap.
 * Image pixel sizes are converted to dp through one scale factor, so the piece lines up with the
 * scaled background. A single remembered offset moves both the piece and a read-only slider thumb
 * below it. While dragging, the caller receives the raw dp offset; when the drag stops, it
 * receives that offset as a percentage of the drag range, and the solved flag only toggles a retry
 * message.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.WebullCaptcha
import finance.iris.autopilot.presentation.theme.APColor

/**
 * Must be called inside BoxWithConstraints, since maxWidth sets the width from which every other
 * size here is derived.
 */
@Composable
fun BoxWithConstraintsScope.CaptchaSliderContent(
    fullImage: ImageBitmap,
    pieceImage: ImageBitmap,
    captcha: WebullCaptcha,
    solved: Boolean,
    onDragChange: (Float) -> Unit,
    onDragEnd: (Float) -> Unit,
) {
    // All sizes and offsets below are in dp.
    val fullContainerWidth = maxWidth.value
    // dp per image pixel. Example: a 300dp container and a 600px-wide image give 0.5, so a 100px
    // piece becomes 50dp wide.
    val scale = fullContainerWidth / fullImage.width
    val pieceScaledWidth = pieceImage.width * scale
    // Rightmost offset that keeps the piece inside the image; with the numbers above, 300 - 50 =
    // 250dp.
    val maxDragDistance = fullContainerWidth - pieceScaledWidth

    // Starts the piece at 5% of the drag range, which is 12.5dp in the example. Keying on the
    // captcha's hash resets this start position whenever a different captcha is passed in, while
    // recompositions for the same captcha keep the dragged offset.
    val offsetX = remember(captcha.hashCode()) { mutableFloatStateOf(maxDragDistance * 5 / 100) }
    val density = LocalDensity.current.density

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            text = stringResource(R.string.drag_the_slider_to_fit_the_puzzle_piece),
            modifier = Modifier.padding(vertical = 10.dp),
            color = Color.White,
            style = MaterialTheme.typography.bodyMedium,
            fontWeight = FontWeight.Normal,
        )
        // TopStart alignment puts both images at the same origin, so the piece offsets are
        // measured from the background's top-left corner.
        Box(contentAlignment = Alignment.TopStart) {
            Image(
                bitmap = fullImage,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxWidth(),
            )
            // The y offset scales the captcha's pixel position into dp, and the x offset is the
            // dragged value, clamped to 0..maxDragDistance. When a drag stops, the offset is
            // reported as a percentage of the range, so 125dp out of 250dp is sent as 50.
            Image(
                bitmap = pieceImage,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .width(pieceScaledWidth.dp)
                    .offset(y = (captcha.yPos * scale).dp)
                    .offset(x = offsetX.floatValue.dp)
                    .draggable(
                        onDragStopped = {
                            onDragEnd(offsetX.floatValue * 100 / maxDragDistance)
                        },
                        state = rememberDraggableState { delta ->
                            // Drag deltas arrive in pixels; the offset is kept in dp.
                            val newOffset = (offsetX.floatValue + delta / density).coerceIn(0f, maxDragDistance)
                            offsetX.floatValue = newOffset
                            // Reports the clamped offset in dp, unlike the percentage that is sent
                            // when the drag ends.
                            onDragChange(newOffset)
                        },
                        orientation = Orientation.Horizontal,
                    ),
            )
        }
        Spacer(Modifier.height(24.dp))
        // The slider sits over a custom rounded track and only mirrors the piece offset. Because
        // it is disabled, it takes no touch input itself, so dragging happens on the piece.
        Box(contentAlignment = Alignment.CenterStart) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(10.dp)
                    .clip(RoundedCornerShape(100))
                    .background(colorResource(R.color.webull_slider_track)),
            )
            // Numerically equal to maxDragDistance, so the slider value and the piece offset use
            // the same dp units and the thumb follows the piece.
            val sliderRange =
                0f..(fullContainerWidth - pieceScaledWidth) * 100 / 100
            Slider(
                modifier = Modifier.fillMaxWidth(),
                value = offsetX.floatValue,
                onValueChange = { value ->
                    val newOffset = value.coerceIn(0f, maxDragDistance)
                    offsetX.floatValue = newOffset
                    onDragChange(newOffset)
                },
                valueRange = sliderRange,
                enabled = false,
                onValueChangeFinished = {
                    onDragEnd(offsetX.floatValue * 100 / maxDragDistance)
                },
                thumb = {
                    Box(
                        modifier = Modifier
                            .size(20.dp)
                            .clip(CircleShape)
                            .background(Color.White),
                    )
                },
                // The rounded track is drawn by the box behind the slider.
                track = { },
            )
        }
        // The retry message appears whenever solved is false; the caller decides when that flag
        // changes.
        if (!solved) {
            Text(
                text = stringResource(R.string.please_try_again_to_fit_the_puzzle_piece),
                color = APColor.errorText,
                modifier = Modifier.padding(top = 10.dp),
                style = MaterialTheme.typography.bodyMedium,
                fontWeight = FontWeight.Normal,
            )
        }
    }
}
