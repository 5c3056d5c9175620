/*
 * Stretches a Box to the full size the incoming modifier allows and centers the caller's content
 * inside it.
 */
package finance.iris.autopilot.presentation.common.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun CenteredBox(
    modifier: Modifier = Modifier, content: @Composable () -> Unit
) {
    // fillMaxSize is added after the caller's modifier, so the caller's padding or size limits
    // apply first.
    Box(
        modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center
    ) { content() }
}
