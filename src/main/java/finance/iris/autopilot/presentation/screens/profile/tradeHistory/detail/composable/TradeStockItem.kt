/*
 * Composes one row for an order: the asset avatar, symbol and fill date on the left, and the
 * status and quantity wording on the right. Both labels are chosen from order state and side
 * before layout. The row then splits into two columns, pushed apart by a weighted spacer.
 */
package finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.formatInstant
import finance.iris.autopilot.common.localizedCurrencyString
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.history.AutopilotOrderStatus
import finance.iris.autopilot.domain.full.models.history.OrderState
import finance.iris.autopilot.domain.full.models.history.TradeHistory
import finance.iris.autopilot.domain.full.models.order.OrderSide
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import finance.iris.autopilot.presentation.common.image.composable.APAsyncImage
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun TradeStockItem(
    trade: TradeHistory.TradeHistoryOrders,
    modifier: Modifier
) {
    // Filled orders get past-tense wording and all other states get present-tense wording; for
    // example, a filled BUY uses bought_x_shares while a pending SELL uses sell_x_shares.
    val quantity = when {
        trade.orderState == OrderState.FILLED -> {
            // Any side other than BUY, including unexpected values, gets the sell wording.
            when (trade.orderSide) {
                OrderSide.BUY -> stringResource(
                    R.string.bought_x_shares,
                    trade.quantity.orEmpty()
                )

                else -> stringResource(R.string.sold_x_shares, trade.quantity.orEmpty())
            }
        }

        else -> {
            when (trade.orderSide) {
                OrderSide.BUY -> stringResource(R.string.buy_x_shares, trade.quantity.orEmpty())
                else -> stringResource(R.string.sell_x_shares, trade.quantity.orEmpty())
            }
        }
    }

    val status = when (trade.orderState) {
        OrderState.FILLED -> {
            // A FILLED order whose status is FAILED shows the failed label instead of an amount,
            // so FILLED alone does not mean success. Otherwise the transaction amount is shown as
            // localized currency, with a null amount shown as zero.
            if (trade.orderStatus == AutopilotOrderStatus.FAILED) {
                stringResource(R.string.failed)

            } else {
                (trade.transactionAmount ?: 0.0).localizedCurrencyString()
            }
        }

        OrderState.CANCELED -> {
            stringResource(R.string.cancelled)
        }

        OrderState.PENDING -> {
            stringResource(R.string.pending)
        }

        else -> {
            // Any other state falls back to the unknown label.
            stringResource(R.string.unknown)
        }
    }

    // Keys the row's composition by symbol, so Compose ties this row's slot to that symbol rather
    // than to its position among sibling calls.
    key(trade.symbol) {
        Row(
            modifier = modifier.padding(vertical = dimensionResource(R.dimen.padding_medium)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 40dp image is clipped through the shared avatar-shape helper and fitted without
            // cropping.
            APAsyncImage(
                url = trade.asset.pictureUrl.orEmpty(),
                modifier = ComposeGraphqlHelpers.clipToAvatarShape(
                    Modifier.size(40.dp)
                ),
                scale = ContentScale.Fit
            )

            Spacer(modifier = Modifier.width(8.dp))

            Column(
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = trade.symbol,
                    style = APFont.bodyMedium.copy(
                        color = APColor.paletteP,
                        fontWeight = FontWeight.Bold
                    )
                )

                // The fill time is formatted as month/day/year without zero padding; a missing
                // fill time gives null before the imported orEmpty is applied.
                Text(
                    text = trade.fullFilledAt?.let { it.formatInstant("M/d/yyyy") }.orEmpty(),
                    style = APFont.labelLarge.copy(
                        color = APColor.paletteG,
                        fontWeight = FontWeight.Normal
                    )
                )
            }

            // The weighted spacer takes all leftover row width, pushing the status column to the
            // end edge.
            Spacer(modifier = Modifier.weight(1f))

            Column(
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.End
            ) {
                // Status sits above quantity, mirroring symbol above date in the left column.
                Text(
                    text = status,
                    style = APFont.labelSmall.copy(
                        color = APColor.paletteP,
                        fontWeight = FontWeight.Normal
                    )
                )

                Text(
                    text = quantity,
                    style = APFont.labelLarge.copy(
                        color = APColor.paletteG,
                        fontWeight = FontWeight.Normal
                    )
                )
            }
        }
    }
}
