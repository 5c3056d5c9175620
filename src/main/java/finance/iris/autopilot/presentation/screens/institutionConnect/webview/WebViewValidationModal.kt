/*
 * Shows a blocking dialog that explains a missing or outdated System WebView and offers two
 * choices. The modal type selects localized title, description and button labels into a
 * WebViewModalContent. The dialog then lays them out with the secondary action on the left and the
 * primary on the right, and hands both clicks back to the caller.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.webview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import finance.iris.autopilot.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun webViewValidationModal(
    type: WebViewValidationModalType,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Strings are resolved here during composition because stringResource works only inside a
    // composable. The when is an expression with no else, so a new modal type will not compile
    // until it gets a branch here.
    val content = when (type) {
        WebViewValidationModalType.MissingWebView -> WebViewModalContent(
            title = stringResource(R.string.til_webview_missing),
            description = stringResource(R.string.desc_webview_missing_blocking),
            primaryLabel = stringResource(R.string.lbl_install_webview),
            secondaryLabel = stringResource(R.string.lbl_try_another_broker)
        )

        // Same title as the blocking case, but the primary action offers opening in a browser
        // instead of installing the WebView.
        WebViewValidationModalType.MissingWebViewCanFallback -> WebViewModalContent(
            title = stringResource(R.string.til_webview_missing),
            description = stringResource(R.string.desc_webview_missing_can_fallback),
            primaryLabel = stringResource(R.string.lbl_open_in_browser),
            secondaryLabel = stringResource(R.string.lbl_try_another_broker)
        )

        // Here the secondary action lets the user go on with the outdated WebView rather than
        // switching broker.
        WebViewValidationModalType.UpdateRequired -> WebViewModalContent(
            title = stringResource(R.string.til_webview_update_required),
            description = stringResource(R.string.desc_webview_update_required),
            primaryLabel = stringResource(R.string.lbl_update_webview),
            secondaryLabel = stringResource(R.string.lbl_continue_anyway)
        )
    }
    // Back press and outside taps are disabled and the dismiss handler is empty, so the dialog
    // goes away only when the caller stops composing it. With the platform default width turned
    // off, the width comes from the modifier passed in.
    BasicAlertDialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false,
        ),
    ) {
        // The caller's modifier goes on this column, not on the dialog, so any size, padding or
        // background for the panel must come from it.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text(
                text = content.title,
                style = MaterialTheme.typography.titleLarge
            )
            Text(
                text = content.description,
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )

            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(20.dp),
            ) {
                // Both buttons take weight 1f, so they split the row equally whatever their label
                // lengths; the secondary action comes first, on the left.
                OutlinedButton(modifier = Modifier.padding(4.dp).weight(1f), onClick = onSecondaryAction) {
                    Text(text = content.secondaryLabel, style = MaterialTheme.typography.labelSmall)
                }
                // The primary action sits on the right and is styled as a text button.
                TextButton(modifier = Modifier.padding(4.dp).weight(1f), onClick = onPrimaryAction) {
                    Text(text = content.primaryLabel, style = MaterialTheme.typography.labelSmall)
                }
            }
        }
    }
}
