/*
 * Previews LoadMore's ERROR state with a retry message long enough to need several lines, in light
 * and dark settings, to show how the text wraps next to the icon.
 */
package zendesk.ui.compose.android.common

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import zendesk.ui.compose.android.common.model.LoadMoreStatus
import zendesk.ui.compose.android.theme.UiComposeAndroidTheme
import zendesk.ui.compose.android.theme.ZdTheme

@Preview(
    name = "Light Mode Long Text",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Preview(
    name = "Dark Mode Long Text",
    showBackground = true,
    backgroundColor = 0xFF222B44,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
private fun PreviewLoadMoreFailedLongText() {
    UiComposeAndroidTheme {
        // The long text exercises the weighted Text in LoadMoreError, which wraps it so the icon
        // keeps its place in the row.
        LoadMore(
            failedRetryText = "Sending failed, tap to retry. The server could be down. Make sure you have internet connection. ",
            status = LoadMoreStatus.ERROR,
            progressColor = ZdTheme.colors.loadingIndicatorColor,
            textColor = ZdTheme.colors.errorText,
            iconColor = ZdTheme.colors.errorText,
            onClick = { },
        )
    }
}
