/*
 * Fits text into its space by shrinking the font. Each layout that overflows while the size is
 * still above minSize scales the size by 0.9, which starts another layout, and drawing stays
 * suppressed until a layout fits or the size reaches the floor. The annotated and plain variants
 * share this loop and keep the size in a MutableState that a caller can pass in.
 */
package finance.iris.autopilot.presentation.common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

@Composable
fun AdaptiveAnnotatedText(
    text: AnnotatedString,
    textStyle: TextStyle,
    modifier: Modifier,
    minSize: TextUnit,
    maxLines: Int,
    textSize: MutableState<TextUnit> = rememberTextUnitState(textStyle.fontSize)
) {
    // This stays false during the shrink passes, so intermediate sizes are never painted.
    var drawText by remember { mutableStateOf(false) }
    Text(
        text = text,
        modifier = modifier.drawWithContent {
            if (drawText) drawContent()
        },
        minLines = 1,
        overflow = if (drawText) TextOverflow.Ellipsis else TextOverflow.Clip,
        style = textStyle.copy(fontSize = textSize.value, letterSpacing = textStyle.letterSpacing),
        maxLines = maxLines,
        onTextLayout = { result ->
            // Shrink the font until the text fits, but not below minSize
            if (result.hasVisualOverflow && textSize.value > minSize) {
                textSize.value = textSize.value.times(0.9f)
            } else {
                drawText = true
            }
        })
}

@Composable
fun AdaptiveText(
    text: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
    minSize: TextUnit = 12.sp,
    maxLines: Int = 1,
    textSize: MutableState<TextUnit> = rememberTextUnitState(style.fontSize),
) {
    var drawText by remember { mutableStateOf(false) }
    Text(
        text = text,
        modifier = modifier.drawWithContent {
            if (drawText) drawContent()
        },
        minLines = 1,
        overflow = if (drawText) TextOverflow.Ellipsis else TextOverflow.Clip,
        style = style.copy(fontSize = textSize.value, letterSpacing = style.letterSpacing),
        maxLines = maxLines,
        onTextLayout = { result ->
            // Shrink the font until the text fits, but not below minSize
            if (result.hasVisualOverflow && textSize.value > minSize) {
                // Example: 20 sp becomes 18, 16.2, 14.58, 13.12 and then 11.81, because the check
                // only asks whether the size is above the 12 sp floor.
                textSize.value = textSize.value.times(0.9f)
            } else {
                drawText = true
            }
        },
    )
}

@Composable
fun rememberTextUnitState(value: TextUnit): MutableState<TextUnit> {
    // Because remember has no key, a later change to value is ignored and this call site keeps its
    // first size.
    return remember { mutableStateOf(value) }
}
