/*
 * Renders the sell confirmation screen: a large formatted amount, a caption, an Orders header with
 * preview rows, and a bottom action button. The amount, the order previews and one loading flag
 * come from the shared allocation state, while the screen's own state supplies only a second
 * loading flag. The sellAll flag picks both the caption and the button label. The button sits in a
 * Box aligned to the bottom center, over the scrollable column, and calls onClickButton when
 * pressed.
 */
package finance.iris.autopilot.presentation.screens.allocation.sell.composable

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import finance.iris.autopilot.R
import finance.iris.autopilot.common.localizedCurrencyString
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.presentation.common.OrderPreviewRow
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedState
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.state.ConfirmOrderSectionType
import finance.iris.autopilot.presentation.screens.allocation.sell.state.SellConfirmationUiState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun SellConfirmationContent(
    sharedState: AllocationSharedState,
    uiState: SellConfirmationUiState,
    sellAll: Boolean,
    onClickButton: () -> Unit
) {
    val amount = sharedState.amount.orEmpty()
    val amountName =
        when (sellAll) {
            // When sellAll is true the button reads the sell-all string; otherwise it shows the
            // remove-these-positions label.
            true -> stringResource(R.string.sell_all)
            else -> stringResource(R.string.remove_these_positions)
        }
    // Starts at 70sp and is only ever reduced by the onTextLayout callback below; because it is
    // remembered without keys, a shrunken size carries over to later recompositions.
    var amountFontStyle by remember { mutableStateOf(APFont.bodyXLarge.copy(fontSize = 70.sp)) }
    // True while the last layout pass overflowed the available width; the draw modifier reads it
    // to hide the amount until a size that fits is found.
    var amountFontIsOverflow by remember { mutableStateOf(false) }

    val paddingMedium = dimensionResource(R.dimen.padding_medium)
    // Caption under the amount, chosen from sellAll the same way as the button label.
    val totalAmountName = when (sellAll) {
        true -> stringResource(R.string.total_sale_amount)
        else -> stringResource(R.string.withdraw_amount)
    }

    val text = stringResource(R.string.orders)
    // If there is no preview, no data or no Orders section, the list is empty and only the Orders
    // header is shown.
    val orders = sharedState.previewOrder.value?.data?.get(ConfirmOrderSectionType.Orders).orEmpty()

    // The button is disabled while either the shared state or this screen's state is loading.
    val isLoading = sharedState.isLoading || uiState.isLoading
    Box(
        contentAlignment = Alignment.BottomCenter
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = amount.localizedCurrencyString(),
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .padding(bottom = paddingMedium)
                    .drawWithContent {
                        // Skipping the draw while the text overflows keeps the clipped, oversized
                        // passes off screen during the shrink steps.
                        if (!amountFontIsOverflow) drawContent()
                    },
                style = amountFontStyle,
                softWrap = false,
                maxLines = 1,
                onTextLayout = {
                    // Shrinks the amount until it fits on a single line
                    amountFontIsOverflow = it.didOverflowWidth
                    if (it.didOverflowWidth) {
                        // Each overflowing layout cuts the size by 10 percent, and the state write
                        // causes another layout pass: 70sp becomes 63sp, then 56.7sp, and so on
                        // until the text fits on one line.
                        amountFontStyle = amountFontStyle.copy(fontSize = amountFontStyle.fontSize * 0.9)
                    }
                }

            )

            Text(
                text = totalAmountName,
                modifier = Modifier.padding(bottom = paddingMedium),
                color = APColor.paletteI,
                style = APFont.labelSmall
            )

            Column(
                modifier = Modifier.fillMaxWidth()
            ) {

                Row(
                    modifier = Modifier.padding(bottom = paddingMedium),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier.padding(start = 24.dp, end = 8.dp),
                        color = APColor.paletteK,
                        fontWeight = FontWeight.SemiBold,
                        text = text,
                        style = APFont.bodyLarge
                    )
                }

                // These rows cannot be collapsed: onClick does nothing. A divider follows
                // every row, including the last one.
                orders.forEach { order ->
                    OrderPreviewRow(
                        preview = order,
                        onClick = {},
                        modifier = Modifier.animateContentSize(),
                    )
                    Divider()
                }
            }
            // Extra bottom space so the last order rows can scroll up above the button that
            // overlays the column.
            Spacer(Modifier.height(100.dp))
        }
        // Composed after the column inside the Box, so it draws on top of the list at the bottom
        // center.
        ThemedButton(
            text = amountName,
            onClick = onClickButton,
            style = ButtonStyle.Regular,
            modifier = Modifier
                .padding(horizontal = paddingMedium)
                .padding(bottom = paddingMedium)
                .navigationBarsPadding(),
            enabled = !isLoading
        )

    }
}
