/*
 * Shows LoadMore in its ERROR state in the Compose preview, once on a white background and once on
 * a dark background with the night UI mode set. It is wrapped in UiComposeAndroidTheme so the
 * ZdTheme colours resolve, and its click handler does nothing.
 */
package zendesk.ui.compose.android.common

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import zendesk.ui.compose.android.common.model.LoadMoreStatus
import zendesk.ui.compose.android.theme.UiComposeAndroidTheme
import zendesk.ui.compose.android.theme.ZdTheme

@Preview(
    name = "Light Mode",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Preview(
    name = "Dark Mode",
    showBackground = true,
    backgroundColor = 0xFF222B44,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
private fun PreviewLoadMoreFailed() {
    UiComposeAndroidTheme {
        LoadMore(
            failedRetryText = "Sending failed. Tap to retry",
            status = LoadMoreStatus.ERROR,
            progressColor = ZdTheme.colors.loadingIndicatorColor,
            textColor = ZdTheme.colors.errorText,
            iconColor = ZdTheme.colors.errorText,
            onClick = { },
        )
    }
}
