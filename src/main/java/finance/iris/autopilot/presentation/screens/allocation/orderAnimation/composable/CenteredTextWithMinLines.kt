/*
 * Draws text centred in a box whose minimum height comes from the font size and the line count, so
 * short labels take the same space as longer ones.
 */
package finance.iris.autopilot.presentation.screens.allocation.orderAnimation.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun CenteredTextWithMinLines(
    minLines: Int = 2,
    modifier: Modifier,
    style: TextStyle,
    text: String,
) {
    // Reserve room for minLines lines of text plus a small padding
    val minHeight = style.fontSize.value * minLines + 5
    // For a 16sp style and the default of 2 lines, the minimum is 16 * 2 + 5 = 37dp.
    Box(
        modifier = modifier.defaultMinSize(minHeight = minHeight.dp),
        contentAlignment = Alignment.Center,
    ) {
        // maxLines reuses minLines, so longer text is cut off rather than adding lines.
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            style = style,
            textAlign = TextAlign.Center,
            maxLines = minLines,
        )
    }
}
