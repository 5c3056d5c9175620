/*
 * Holds composable lambdas that draw RetryError with a failure label and a sub-label, with every
 * color, icon included, set to the theme's onBackground and a retry callback that does nothing.
 * Each Surface lambda wraps the matching content lambda in a Material Surface.
 */
package zendesk.ui.compose.android.common

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import zendesk.ui.compose.android.R

object ComposableSingletonsRetryError {

    /**
     * The label is a fixed literal, while the sub-label comes from a string resource read during
     * composition.
     */
    val retryErrorContent: @Composable () -> Unit = {
        val text = stringResource(id = R.string.zuia_guide_article_view_tap_to_retry_label)
        RetryError(
            label = "Messages failed to load",
            subLabel = text,
            labelColor = MaterialTheme.colorScheme.onBackground,
            subLabelColor = MaterialTheme.colorScheme.onBackground,
            icon = MaterialTheme.colorScheme.onBackground,
            onRetry = {}
        )
    }

    val retryErrorSurface: @Composable () -> Unit = {
        Surface(content = retryErrorContent)
    }

    /**
     * Both texts are long fixed literals with no resource lookup, so this variant renders the same
     * in every locale.
     */
    val retryErrorLongTextContent: @Composable () -> Unit = {
        RetryError(
            label = "Messages failed to loadlong long long long long long long long long long long long long long long long longlong long long long long",
            subLabel = "Tap to retry long long long long long long long long long long long long long long",
            labelColor = MaterialTheme.colorScheme.onBackground,
            subLabelColor = MaterialTheme.colorScheme.onBackground,
            icon = MaterialTheme.colorScheme.onBackground,
            onRetry = {}
        )
    }

    val retryErrorLongTextSurface: @Composable () -> Unit = {
        Surface(content = retryErrorLongTextContent)
    }
}
