package finance.iris.autopilot.presentation.common.animation

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import finance.iris.autopilot.presentation.common.modifiers.clickableIf

/**
 * A text composable that can expand and collapse to show truncated or full text.
 *
 * This composable displays a text that can be truncated to a certain number of lines.
 * A "toggle" (e.g., "... Show More") is displayed at the end of the truncated text.
 * Clicking the text expands it to its full height and changes the toggle text (e.g., to "Show Less").
 * The component supports styling for both the main text and the toggle text.
 *
 * @param modifier The modifier to be applied to the box container.
 * @param textModifier The modifier to be applied to the `Text` composable.
 * @param textStyle The text style to be applied to the main text.
 * @param text The full text string to be displayed.
 * @param maxLines The maximum number of lines to show in the collapsed state.
 * @param toggleText The text to display as the toggle when the text is collapsed. Defaults to "... Show More".
 * @param toggleTextStyle The [SpanStyle] to be applied to the toggle text when the text is collapsed.
 * @param toggleTextExpanded The text to display as the toggle when the text is expanded. Defaults to " Show Less".
 * @param toggleTextStyleExpanded The [SpanStyle] to be applied to the toggle text when the text is expanded.
 */
@Composable
fun ExpandableText(
    modifier: Modifier,
    textModifier: Modifier = Modifier,
    textStyle: TextStyle,
    text: String,
    maxLines: Int = 3,
    toggleText: String = "... Show More",
    toggleTextStyle: SpanStyle = SpanStyle(fontWeight = FontWeight.W300),
    toggleTextExpanded: String = " Show Less",
    toggleTextStyleExpanded: SpanStyle = toggleTextStyle,
) {
    // The expanded state survives configuration changes and process recreation.
    val expandedState = rememberSaveable(text) { mutableStateOf(false) }
    // Becomes true once the collapsed text has overflowed and is reset only when [text] changes. It gates both
    // the toggle suffix and the click effect.
    val initClicked = rememberSaveable(text) { mutableStateOf(value = false) }
    // Character index where the last allowed line ends, taken from the collapsed layout.
    val lengthOfView = rememberSaveable(text) { mutableIntStateOf(value = 0) }

    val clickable = Modifier.clickableIf({
        expandedState.value = !expandedState.value
    }, initClicked.value).then(modifier)

    val annotatedText = buildAnnotatedString {
        // Until an overflow has been seen, the full text is shown with no toggle.
        if (initClicked.value) {
            if (expandedState.value) {
                append(text)
                withStyle(
                    style = toggleTextStyleExpanded
                ) {
                    append(toggleTextExpanded)
                }
            } else {
                // Cut at the last visible character, then drop as many characters as the toggle
                // has, so text plus toggle fits the same lines. For example, a cut at 120 with the
                // 13-character "... Show More" keeps 107 before trimming.
                val adjustedText = text
                    .substring(startIndex = 0, endIndex = lengthOfView.intValue)
                    .dropLast(toggleText.length)
                    .let {
                        // Trailing spaces and dots are stripped so the toggle's own dots are not
                        // doubled. A cut made only of spaces and dots becomes empty.
                        var endIndex = it.length - 1
                        while (endIndex >= 0 && (it[endIndex].isWhitespace() || it[endIndex] == '.')) {
                            endIndex--
                        }
                        it.substring(0, endIndex + 1)
                    }

                append(adjustedText)
                withStyle(
                    style = toggleTextStyle
                ) {
                    append(toggleText)
                }
            }
        } else {
            append(text)
        }
    }

    val onTextLayout = { textLayoutResult: TextLayoutResult ->
        // When collapsed text overflows, enable the toggle and remember where the last visible line ends.
        if (!expandedState.value && textLayoutResult.hasVisualOverflow) {
            initClicked.value = true
            // Runs only while collapsed, so the index is always measured at [maxLines] lines.
            // [maxLines] must be at least 1.
            lengthOfView.intValue = textLayoutResult.getLineEnd(maxLines - 1)
        }
    }

    Box(modifier = clickable) {
        // Expanding lifts the line limit, and animateContentSize animates the height change.
        Text(
            modifier = textModifier
                .fillMaxWidth()
                .animateContentSize(),
            text = annotatedText,
            onTextLayout = onTextLayout,
            maxLines = if (expandedState.value) Int.MAX_VALUE else maxLines,
            style = textStyle,
        )
    }
}
