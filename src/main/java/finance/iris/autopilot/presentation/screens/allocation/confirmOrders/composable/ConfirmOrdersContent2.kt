package finance.iris.autopilot.presentation.screens.allocation.confirmOrders.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.stripe.android.paymentsheet.ui.h0
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.OrderPreviewsList
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedState
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.ConfirmOrderIntentDispatcher
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.entity.OrderItemUi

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
        // Stays visible with no orders when restricted is true, so the restricted disclaimer still
        // shows.
        AnimatedVisibility(
            visible = orders.isNotEmpty() || restricted,
            modifier = Modifier.fillMaxWidth().animateItem(),
        ) {
            val title = stringResource(R.string.lbl_restricted_positions)
            // A null footer means no disclaimer when nothing is restricted.
            val restrictedHintOrNull = if (restricted) {
                stringResource(R.string.lbl_restricted_position_disclaimer)
            } else null
            OrderPreviewsList(
                orders = orders,
                isFiltersEnabled = sharedState.isRestrictedPositionEnabled,
                footer = restrictedHintOrNull,
                collapsedTitle = title,
                onOrderSelectClick = remember(onSheetDismiss) { SectionSelectLambda(onSheetDismiss, 1) },
                onConfirmOrdersClick = remember(onConfirmClick) { h0(onConfirmClick, 21) },
                onOrderClick = onOrderClick,
            )
        }
    }

}
