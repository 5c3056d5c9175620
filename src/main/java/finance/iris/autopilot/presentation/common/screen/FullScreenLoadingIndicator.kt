package finance.iris.autopilot.presentation.common.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Covers the whole area with a centred spinner while isLoading is true; draws nothing otherwise.
 */
@Composable
fun FullScreenLoadingIndicator(isLoading: Boolean, modifier: Modifier = Modifier) {
    if (isLoading) {
        CenteredLoadingIndicator(modifier = modifier)
    }
}
