/*
 * Draws text with BasicText and turns taps and long presses into character offsets. Each layout
 * result is kept in remembered state, and the gesture handlers use it to map a touch position to
 * an offset before calling onClick or onLongClick. Touches that arrive before the first layout are
 * dropped.
 */
package zendesk.ui.compose.android.common

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

/**
 * Text that reports the character offset of taps and long presses.
 */
@Composable
fun LongClickableText(
    text: AnnotatedString,
    onLongClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onClick: (Int) -> Unit = {},
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    // Null until the first layout pass, then replaced on every relayout so offsets match the text
    // as drawn.
    val result = remember { mutableStateOf<TextLayoutResult?>(null) }
    // Keyed on both callbacks, so the gesture handler restarts when either changes instead of
    // calling old lambdas.
    val gesture = Modifier.pointerInput(onClick, onLongClick) {
        detectTapGestures(
            onTap = { position ->
                result.value?.let { onClick(it.getOffsetForPosition(position)) }
            },
            onLongPress = { position ->
                result.value?.let { onLongClick(it.getOffsetForPosition(position)) }
            },
        )
    }
    // onTextLayout stores the result before forwarding it to the caller.
    BasicText(
        text = text,
        modifier = modifier.then(gesture),
        style = style,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = { textLayoutResult ->
            result.value = textLayoutResult
            onTextLayout(textLayoutResult)
        },
    )
}
