package finance.iris.autopilot.presentation.screens.allocation.confirmOrders.entity

/**
 * The totals are stored as given, not derived from the grouped orders.
 */
data class PreviewOrderUi(
    val data: Map<String, List<OrderItemUi>>,
    val amountOpen: Double,
    val amountClosed: Double,
)
