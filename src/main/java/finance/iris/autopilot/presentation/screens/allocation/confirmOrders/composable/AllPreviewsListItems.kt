package finance.iris.autopilot.presentation.screens.allocation.confirmOrders.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.common.OrderPreviewRow
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.entity.OrderItemUi
import kotlinx.coroutines.CoroutineScope

/**
 * Sheet heading with the title and a close button that hides the sheet before onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal fun previewsHeader(
    title: String,
    coroutineScope: CoroutineScope,
    sheetState: SheetState,
    onDismiss: () -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    ConfirmOrdersContent(title, coroutineScope, sheetState, onDismiss, 0)(this)
}

/**
 * One preview row followed by a divider; clicks are passed on only while enabled.
 */
internal fun <T> previewRow(
    enabled: Boolean,
    onPreviewClick: (T) -> Unit,
): @Composable LazyItemScope.(T) -> Unit = { preview ->
    OrderPreviewRow(
        preview = preview as OrderItemUi,
        onClick = { if (enabled) onPreviewClick(preview) },
        modifier = Modifier.animateItem(),
    )
    Divider()
}

/**
 * Broker disclaimer under the list.
 */
internal fun previewsFooter(brokerName: BrokerName?): @Composable LazyItemScope.() -> Unit = {
    FooterText(brokerName)
}
