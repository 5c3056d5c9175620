package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.connectYourBroker.composable

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * Notice that only US brokerages can be connected. The app resources hold no text for it, so the
 * notice is written here.
 */
@Composable
fun OnlyUSBanner(textStyle: TextStyle, modifier: Modifier = Modifier) {
    Text(text = "Only US brokerages are supported", style = textStyle, modifier = modifier)
}
