/*
 * Renders one of two lazy-list items for the order confirmation sheet, chosen by kind: 0 draws a
 * title row with a close icon, and any other value draws the list of order previews. The four
 * constructor fields have loose types and are cast inside each branch, so a caller must pass the
 * types that branch expects or composition fails with a ClassCastException. The LazyItemScope
 * given to invoke is used only by the list branch, to animate the item's placement.
 */
package finance.iris.autopilot.presentation.screens.allocation.confirmOrders.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.OrderPreviewsList
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedState
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.ConfirmOrderIntentDispatcher
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.entity.OrderItemUi
import finance.iris.autopilot.presentation.theme.APFont

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * What each field holds depends on kind: for 0 it is title, CoroutineScope, SheetState and cancel
 * callback; for anything else it is a nullable order list, AllocationSharedState, and two
 * ConfirmOrderIntentDispatcher values.
 */
@OptIn(ExperimentalMaterial3Api::class)
class ConfirmOrdersContent(
    val primary: Any,
    val scopeOrState: Any,
    val stateOrHandler: Any,
    val action: Function<*>,
    val kind: Int,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        when (kind) {
            // Sheet heading with a close button
            0 -> {
                val title = primary as String
                val coroutineScope = scopeOrState as CoroutineScope
                val sheetState = stateOrHandler as SheetState
                val onCancel = action as () -> Unit

                Row(
                    modifier = Modifier.padding(24.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(title, style = APFont.headlineSmall)
                    Spacer(Modifier.weight(1f))
                    // Keyed on all three values, so the click lambda is rebuilt only when the
                    // scope, sheet state or cancel callback changes.
                    val onClose: () -> Unit = remember(coroutineScope, sheetState, onCancel) {
                        {
                            // hide() suspends until the sheet animation ends, so the completion
                            // handler runs afterwards. onCancel fires only if the sheet really
                            // ended up hidden, and is skipped if the hide was interrupted and the
                            // sheet is still visible.
                            coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                                if (!sheetState.isVisible) onCancel()
                            }
                        }
                    }
                    Icon(
                        Icons.Filled.Close,
                        stringResource(R.string.close_previews),
                        Modifier.clickable(onClick = onClose),
                    )
                }
            }

            // List of the order previews
            else -> {
                // A null primary becomes an empty list. The cast checks only the List type, not
                // its elements.
                val tradeOrders = primary as List<OrderItemUi>? ?: emptyList()
                val state = scopeOrState as AllocationSharedState
                val isRestrictedFeature = state.isRestrictedPositionEnabled
                val intentDispatcher = stateOrHandler as ConfirmOrderIntentDispatcher
                val gestureDispatcher = action as ConfirmOrderIntentDispatcher

                // animateItem is only available inside LazyItemScope, which is why the caller's
                // scope is needed here.
                val target = with(scope) { Modifier.animateItem() }
                // Remembered per dispatcher, so the view-all callback keeps the same identity
                // across recompositions.
                val pricingDetailsAction = remember(intentDispatcher) {
                    @Suppress("UNCHECKED_CAST") (SectionSelectLambda(intentDispatcher, 0) as () -> Unit)
                }
                OrderPreviewsList(
                    orderPreviews = tradeOrders,
                    enabled = isRestrictedFeature,
                    modifier = target,
                    maxVisible = 0,
                    onViewAllClick = pricingDetailsAction,
                    note = null,
                    onRowClick = gestureDispatcher,
                    onInfoClick = null,
                )
            }
        }
    }
}
