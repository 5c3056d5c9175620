/*
 * Renders the restricted-positions section of the order confirmation screen as one animated
 * lazy-list item. It is shown while there are orders or the restricted flag is set. The class
 * holds the orders, that flag, the shared allocation state and three intent dispatchers. Content
 * must be called from a LazyItemScope, and it passes the data and click handlers straight into
 * OrderPreviewsList.
 */
package finance.iris.autopilot.presentation.screens.allocation.confirmOrders.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.OrderPreviewsList
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedState
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.ConfirmOrderIntentDispatcher
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.entity.OrderItemUi
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.state.ConfirmOrderSectionType

class ConfirmOrdersContent2(
    val orders: List<OrderItemUi>,
    val restricted: Boolean,
    val sharedState: AllocationSharedState,
    val onSheetDismiss: ConfirmOrderIntentDispatcher,
    val onOrderClick: ConfirmOrderIntentDispatcher,
    val onConfirmClick: ConfirmOrderIntentDispatcher,
) {

    @Composable
    fun LazyItemScope.Content() {
        // The item is hidden only when orders is empty and restricted is false. animateItem comes
        // from the LazyItemScope receiver and animates the item's placement when the list changes.
        AnimatedVisibility(
            visible = orders.isNotEmpty() || restricted,
            modifier = Modifier.fillMaxWidth().animateItem(),
        ) {
            // The title is the restricted-positions label whatever the flag's value.
            val title = stringResource(R.string.lbl_restricted_positions)
            // The disclaimer is only passed as the note when restricted is true; otherwise note is
            // null.
            val restrictedHintOrNull = if (restricted) {
                stringResource(R.string.lbl_restricted_position_disclaimer)
            } else null
            // Each click handler is wrapped in remember keyed on its dispatcher, so the same
            // lambda instance is reused across recompositions until that dispatcher changes. The
            // info click sends the Restricted section to onConfirmClick. Row clicks go to
            // onOrderClick unchanged.
            OrderPreviewsList(
                orderPreviews = orders,
                enabled = sharedState.isRestrictedPositionEnabled,
                note = restrictedHintOrNull,
                title = title,
                onViewAllClick = remember(onSheetDismiss) { @Suppress("UNCHECKED_CAST") (SectionSelectLambda(onSheetDismiss, 1) as () -> Unit) },
                onInfoClick = remember(onConfirmClick) { { onConfirmClick(ConfirmOrderSectionType.Restricted) } },
                onRowClick = onOrderClick,
            )
        }
    }

}
