/*
 * Appends loading placeholders to a lazy list: an optional header item built from caller-supplied
 * column content, followed by a fixed number of placeholder rows.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal fun LazyListScope.addContentLoading(
    modifier: Modifier = Modifier,
    content: (@Composable ColumnScope.() -> Unit)?,
    contentCount: Int = 3,
) {
    // When content is null, no header item is added and only the placeholder rows appear.
    content?.let {
        item {
            Column(
                modifier = modifier,
            ) {
                it()
            }
        }
    }

    // Adds contentCount placeholder rows, three by default; a count of zero adds none.
    items(
        count = contentCount,
    ) {
        DiscoverPortfolioItemLoading()
    }
}
