/*
 * Shows every order preview in a full-height modal bottom sheet while visible is true. Tapping a
 * row, when enabled, passes the item to onClickItem, then animates the sheet closed and calls
 * onDismissed. A swipe or outside tap calls onDismissed directly. The caller owns visibility and
 * is expected to set visible to false from onDismissed.
 */
package finance.iris.autopilot.presentation.screens.allocation.confirmOrders.composable

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.common.OrderPreviewRow
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.entity.OrderItemUi

import kotlinx.coroutines.launch

//region [MODAL-BOTTOM] items all
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AllPreviewsModalBottomSheet(
    visible: Boolean,
    selectedPreview: String?,
    onDismissed: () -> Unit,
    previews: List<OrderItemUi>,
    brokerName: BrokerName?,
    onClickItem: (OrderItemUi) -> Unit,
    enabled: Boolean,
) {
    // skipPartiallyExpanded opens the sheet straight to full height, and hide() then goes directly
    // to hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // A remembered scope is needed because hide() is a suspend function and cannot be called from
    // a click lambda.
    val scope = rememberCoroutineScope()
    if (visible) {
        // The sheet exists only while visible is true. If the caller flips visible to false
        // directly, the sheet leaves without the hide animation.
        ModalBottomSheet(
            onDismissRequest = {
                onDismissed()
            },
            sheetState = sheetState,
            containerColor = Color.Transparent,
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
            content = {
                // Selecting an order closes the sheet once it is hidden.
                val onItemClick: (OrderItemUi) -> Unit = { item ->
                    onClickItem(item)
                    scope.launch {
                        // The item callback has already run at this point, and dismissal is
                        // reported only once the hide animation has finished.
                        hideSheet(sheetState, onDismissed)
                    }
                }
                LazyColumn {
                    // As on the main screen, each row is followed by a divider. Taps are ignored
                    // while enabled is false.
                    items(previews) { preview ->
                        OrderPreviewRow(
                            preview = preview,
                            onClick = { item -> if (enabled) onItemClick(item) },
                            modifier = Modifier.animateItem()
                        )
                        Divider()
                    }
                }
            },
        )
    }
}
//endregion

@OptIn(ExperimentalMaterial3Api::class)
private suspend fun hideSheet(
    sheetState: SheetState,
    onDismissed: () -> Unit,
) {
    // hide() suspends until the sheet is fully hidden. Calling onDismissed only after it returns
    // means the caller's visible flag drops after the animation, not partway through it.
    sheetState.hide()
    onDismissed()
}
