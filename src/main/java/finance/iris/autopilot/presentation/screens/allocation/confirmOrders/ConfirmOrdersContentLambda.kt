/*
 * Lays out the confirm orders screen top to bottom as a formatted total, a scrollable list of
 * order previews and a broker footer, all read from the shared allocation state. The list sits in
 * a box that takes whatever height the amount and footer leave. Gradient overlays are drawn over
 * both ends of that list. Row taps reach the view model as intents, but only while the enabled
 * state is true.
 */
package finance.iris.autopilot.presentation.screens.allocation.confirmOrders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.presentation.common.OrderPreviewRow
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.common.screen.BoxAlphaGradientView
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.intent.ConfirmOrderIntent
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.state.ConfirmOrderSectionType
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedState
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.composable.AmountDisplay
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.composable.FooterText

import java.text.NumberFormat

/**
 * Content of the confirm orders screen: the total amount, the order previews
 * with fading edges and the broker footer.
 */
@Composable
fun ConfirmOrdersContentLambda(
    state: State<AllocationSharedState>,
    enabled: State<Boolean>,
    bottomPadding: Float,
    viewModel: ConfirmOrdersViewModel,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        // The amount is passed through orEmpty and formatted with the device's default-locale
        // number format, so grouping and decimal separators follow the user's locale.
        AmountDisplay(
            modifier = Modifier
                .padding(top = 112.dp, bottom = 28.dp),
            formattedAmount = NumberFormat.getNumberInstance()
                .format(state.value.amount.orEmpty()),
        )
        // weight(1f) lets this box take all the height the amount and footer leave. Without it the
        // list could push the footer off screen.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
        ) {
            // The bottom content padding comes from the caller as a plain Float and is turned into
            // dp here, so the last rows can scroll clear of anything drawn over the bottom edge.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize(),
                contentPadding = PaddingValues(
                    top = 20.dp,
                    bottom = bottomPadding.dp
                ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A null at any step of the chain (preview order, its data, or the Orders section)
                // falls back through orEmpty, so the list then shows no rows instead of failing.
                items(items = state.value.previewOrder.value?.data?.get(ConfirmOrderSectionType.Orders).orEmpty()) { preview ->
                    OrderPreviewRow(
                        preview = preview,
                        onClick = { item -> if (enabled.value) viewModel.onProceedIntent(ConfirmOrderIntent.PressedOrderItemUi(item)) },
                        modifier = Modifier.animateItem()
                    )
                    // A divider follows every row, including the last one.
                    Divider()
                }
            }
            // Both gradients are declared after the list inside the same Box, so they are drawn on
            // top of it and fade rows at the top and bottom edges.
            BoxAlphaGradientView(
                modifier = Modifier.align(Alignment.TopCenter),
                startColor = Color.Transparent.value,
            )
            // isReverse flips the gradient direction so this one mirrors the top overlay at the
            // bottom edge.
            BoxAlphaGradientView(
                modifier = Modifier.align(Alignment.BottomCenter),
                startColor = Color.Transparent.value,
                isReverse = true
            )
        }
        FooterText(
            brokerName = state.value.financialInfo?.brokerName
        )
    }
}
