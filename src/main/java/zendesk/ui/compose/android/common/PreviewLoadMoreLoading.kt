/*
 * Previews LoadMore in its LOADING state under light and dark settings. The retry text and the
 * text and icon colours are passed but never drawn, since only the progress indicator appears for
 * LOADING.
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
private fun PreviewLoadMoreLoading() {
    UiComposeAndroidTheme {
        LoadMore(
            failedRetryText = "Failed to send. Tap to retry",
            status = LoadMoreStatus.LOADING,
            progressColor = ZdTheme.colors.loadingIndicatorColor,
            textColor = ZdTheme.colors.errorText,
            iconColor = ZdTheme.colors.errorText,
            onClick = { },
        )
    }
}
