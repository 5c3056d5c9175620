/*
 * A Compose preview over several screen sizes whose only effect waits three seconds once; it
 * renders no content.
 */
package finance.iris.autopilot.presentation.common.keyboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import kotlinx.coroutines.delay

@PreviewScreenSizes
@Composable
private fun PreviewNumericKeyboardContent() {
    LaunchedEffect(Unit) {
        delay(3000L)
    }
}
