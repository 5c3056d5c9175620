package finance.iris.autopilot.presentation.screens.allocation.confirmOrders.state

/**
 * The sections of the order preview: the orders to place and the restricted positions.
 */
enum class ConfirmOrderSectionType {
    Orders,
    Restricted,
}
