/*
 * Draws a full-width bar 60 dp tall, black in dark mode and white otherwise. A DebouncedClickable
 * sits centred in it, and its callback runs the caller's goBack.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.presentation.common.textfield.DebouncedClickable

@Composable
fun AppBarWebView(isDarkMode: Boolean, goBack: () -> Unit) {
    Box(
        modifier =
            Modifier.background(
                if (isDarkMode) Color.Black else Color.White,
            ).fillMaxWidth()
                .height(60.dp),
        contentAlignment = Alignment.Center,
    ) {
        // goBack is reached only through DebouncedClickable's callback. The bar adds no click
        // handling of its own.
        DebouncedClickable(Color.Transparent) { goBack() }
    }
}
