/*
 * Centres a single button in a full-width row. Clicking it calls onViewAllClick, and ViewAllToggle
 * chooses what the label shows from `type`.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun ViewAllButton(
    onViewAllClick: () -> Unit,
    type: TypeViewAll,
) {
    // The row fills the width so that Arrangement.Center places the button in the middle of the
    // available space rather than at the start.
    Row(
        verticalAlignment = Alignment.Top,
        modifier = Modifier.fillMaxWidth(1f),
        horizontalArrangement = Arrangement.Center,
    ) {
        Button(onClick = onViewAllClick) {
            // The label swaps with an animation when the type changes, in the button's content colour.
            AnimatedContent(targetState = type, content = ViewAllToggle(LocalContentColor.current))
        }
    }
}
