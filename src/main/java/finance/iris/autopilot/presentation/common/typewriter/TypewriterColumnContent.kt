/*
 * Builds the content lambda for an AnimatedVisibility scope: a full-width, top-arranged column
 * that emits one TypedItemRow per line of typed items. Every row shares the same icons list and
 * count, so one progress counter drives all lines at once. textColor arrives as a Long and is
 * reinterpreted as the packed ULong value Compose's Color wraps.
 */
package finance.iris.autopilot.presentation.common.typewriter

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import finance.iris.autopilot.presentation.common.typewriter.helper.TypedItem

// Content of the AnimatedVisibility block: one typed row per line, stacked in a full-width column.
internal fun typewriterColumnContent(
    horizontalAlignment: Alignment.Horizontal,
    lines: List<List<TypedItem>>,
    icons: List<TypedItem>,
    count: Int,
    textStyle: TextStyle,
    textColor: Long
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = horizontalAlignment
    ) {
        // Each line gets the whole icons list and the same count, not a per-line slice or offset;
        // empty lines still emit a row.
        lines.forEach { items ->
            TypedItemRow(
                items = items,
                allItems = icons,
                currentIndex = count,
                style = textStyle,
                color = Color(textColor.toULong())
            )
        }
    }
}
