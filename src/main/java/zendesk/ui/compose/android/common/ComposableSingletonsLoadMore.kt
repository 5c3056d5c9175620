/*
 * Holds ready-made composable lambdas that draw LoadMore in its LOADING and FAILED states, with
 * every color taken from the theme's onBackground and an action callback that does nothing. Each
 * content lambda is paired with a Surface lambda that wraps it in a Material Surface, which by
 * default paints the theme's surface color behind it.
 */
package zendesk.ui.compose.android.common

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import zendesk.ui.compose.android.R
import zendesk.ui.compose.android.common.model.LoadMoreStatus

object ComposableSingletonsLoadMore {

    /**
     * The content description comes from a string resource, which stringResource can only read
     * during composition, so the lookup sits inside the lambda.
     */
    val loadMoreLoadingContent: @Composable () -> Unit = {
        val text = stringResource(id = R.string.zuia_load_more_messages_failed_to_load)
        LoadMore(
            contentDescription = text,
            status = LoadMoreStatus.LOADING,
            titleTextColor = MaterialTheme.colorScheme.onBackground,
            actionTextColor = MaterialTheme.colorScheme.onBackground,
            circularProgressIndicatorColor = MaterialTheme.colorScheme.onBackground,
            onAction = {}
        )
    }

    val loadMoreLoadingSurface: @Composable () -> Unit = {
        Surface(content = loadMoreLoadingContent)
    }

    /**
     * Same as the loading content except the status, so only the FAILED rendering differs.
     */
    val loadMoreFailedContent: @Composable () -> Unit = {
        val text = stringResource(id = R.string.zuia_load_more_messages_failed_to_load)
        LoadMore(
            contentDescription = text,
            status = LoadMoreStatus.FAILED,
            titleTextColor = MaterialTheme.colorScheme.onBackground,
            actionTextColor = MaterialTheme.colorScheme.onBackground,
            circularProgressIndicatorColor = MaterialTheme.colorScheme.onBackground,
            onAction = {}
        )
    }

    val loadMoreFailedSurface: @Composable () -> Unit = {
        Surface(content = loadMoreFailedContent)
    }

    /**
     * A fixed long literal replaces the string resource, so this variant needs no resource lookup
     * and reads the same in every locale.
     */
    val loadMoreFailedLongTextContent: @Composable () -> Unit = {
        val longText = "Messages failed to load long long long long long long long long long long "
        LoadMore(
            contentDescription = longText,
            status = LoadMoreStatus.FAILED,
            titleTextColor = MaterialTheme.colorScheme.onBackground,
            actionTextColor = MaterialTheme.colorScheme.onBackground,
            circularProgressIndicatorColor = MaterialTheme.colorScheme.onBackground,
            onAction = {}
        )
    }

    val loadMoreFailedLongTextSurface: @Composable () -> Unit = {
        Surface(content = loadMoreFailedLongTextContent)
    }
}
