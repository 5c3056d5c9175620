/*
 * Order rows grouped by confirm-screen section, carried together with two amounts, amountOpen and
 * amountClosed.
 */
package finance.iris.autopilot.presentation.screens.allocation.confirmOrders.entity

import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.state.ConfirmOrderSectionType

data class PreviewOrderUi(
    val data: Map<ConfirmOrderSectionType, List<OrderItemUi>>,
    val amountOpen: Double,
    val amountClosed: Double,
)
