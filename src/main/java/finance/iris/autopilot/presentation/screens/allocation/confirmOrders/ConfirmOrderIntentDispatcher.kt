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
