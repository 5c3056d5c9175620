package finance.iris.autopilot.presentation.screens.allocation.confirmOrders.composable

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import kotlinx.coroutines.CoroutineScope

/**
 * Items of the previews list: a header, one row per preview and a footer.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun <T> allPreviewsListContent(
    sheetState: SheetState,
    brokerName: BrokerName?,
    title: String,
    previews: List<T>,
    onDismiss: () -> Unit,
    onPreviewClick: (T) -> Unit,
    coroutineScope: CoroutineScope,
    enabled: Boolean
): LazyListScope.() -> Unit = {
    item(content = previewsHeader(title, coroutineScope, sheetState, onDismiss))
    items(previews, itemContent = previewRow(enabled, onPreviewClick))
    item(content = previewsFooter(brokerName))
}
