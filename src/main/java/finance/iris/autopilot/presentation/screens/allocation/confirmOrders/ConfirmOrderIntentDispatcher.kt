package finance.iris.autopilot.presentation.screens.allocation.confirmOrders

import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.entity.OrderItemUi
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.intent.ConfirmOrderIntent
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.state.ConfirmOrderSectionType

/**
 * Each factory returns a lambda that wraps its argument in a single ConfirmOrderIntent and passes
 * it to onProceedIntent.
 */
internal fun showAllOrdersAction(viewModel: ConfirmOrdersViewModel): (ConfirmOrderSectionType) -> Unit = {
    viewModel.onProceedIntent(ConfirmOrderIntent.ShowAllOrders(it))
}

internal fun orderItemAction(viewModel: ConfirmOrdersViewModel): (OrderItemUi) -> Unit = { order ->
    viewModel.onProceedIntent(ConfirmOrderIntent.PressedOrderItemUi(order))
}

internal fun sectionMoreInformationAction(viewModel: ConfirmOrdersViewModel): (ConfirmOrderSectionType) -> Unit =
    { section ->
        viewModel.onProceedIntent(ConfirmOrderIntent.PressedSectionMoreInformation(section))
    }

/**
 * One callback class for the three factories above; [index] picks which one handles the argument:
 * 0 shows all orders of a section, 1 presses an order item, 2 asks for a section's information.
 */
class ConfirmOrderIntentDispatcher(
    private val viewModel: ConfirmOrdersViewModel,
    private val index: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> showAllOrdersAction(viewModel)(value as ConfirmOrderSectionType)
            1 -> orderItemAction(viewModel)(value as OrderItemUi)
            else -> sectionMoreInformationAction(viewModel)(value as ConfirmOrderSectionType)
        }
    }
}
