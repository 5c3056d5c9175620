/*
 * Draws one restricted-position row: the item at the given index as an order preview followed by a
 * divider, with a tap sent as a PressedOrderItemUi intent.
 */
package finance.iris.autopilot.presentation.screens.assets.holdings.composable

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import finance.iris.autopilot.presentation.common.OrderPreviewRow
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.entity.OrderItemUi
import finance.iris.autopilot.presentation.screens.assets.holdings.intent.HoldingsIntent

class HoldingsContentOrderItemRow(
    val orderItems: List<OrderItemUi>,
    val onIntent: (HoldingsIntent) -> Unit
) {
    @Composable
    operator fun invoke(
        p1: LazyItemScope,
        index: Int
    ) {
        val orderItemUi = orderItems[index]
        // animateContentSize lets the row animate when its height changes, and the trailing empty
        // lambda adds no extra content.
        OrderPreviewRow(
            orderItemUi,
            onClick = {
                onIntent(HoldingsIntent.PressedOrderItemUi(orderItemUi))
            },
            modifier = Modifier.animateContentSize(),
        ) {}
        // A divider follows every row, including the last.
        Divider()
    }
}
