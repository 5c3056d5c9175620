/*
 * Composable entry point for the web-archive recording step, accepting a nullable WebView builder
 * delegate and a nullable modifier.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import finance.iris.autopilot.presentation.screens.institutionConnect.helper.WebViewBuilderDelegate

@Composable
fun showRecordWebArchive(
    webViewbuilderDelegate: WebViewBuilderDelegate?,
    modifier: Modifier?,
) {
    // Renders nothing; the parameters are currently unused.
}
