/*
 * Renders the trades-on-hold body from state passed in by the caller: a centered spinner while
 * loading, otherwise a lazy list with one padded entry per trade. Each entry shows the trade's
 * picture as a 32 dp avatar beside its symbol and side. Below that is the creation time, formatted
 * by the caller-supplied formatter, and then a divider. When isLoading is false and the list is
 * empty, nothing is drawn.
 */
package finance.iris.autopilot.presentation.screens.allocation.tradeHold.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.order.OrderSide
import finance.iris.autopilot.domain.full.models.order.TradeOnHold
import finance.iris.autopilot.domain.full.usecase.cache.clipToAvatarShape
import finance.iris.autopilot.presentation.common.image.composable.APAsyncImage
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Date

@Composable
fun TradesOnHoldContent(isLoading: Boolean, balancingDecisions: List<TradeOnHold>, dateFormatter: SimpleDateFormat) {
    // The loading branch replaces the list entirely, so any trades already held are hidden until
    // loading ends.
    if(isLoading) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    } else {
        LazyColumn {
            // Items are given no key, so rows are tracked by their position in the list.
            items(balancingDecisions) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(dimensionResource(R.dimen.padding_medium)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        APAsyncImage(it.pictureUrl,
                            modifier = Modifier
                                .size(32.dp)
                                .clipToAvatarShape())
                        // Any side other than BUY is labelled "Sell".
                        Text("${it.symbol} ${(if(it.orderSide == OrderSide.BUY) {"Buy"} else {"Sell"})}", style = APFont.bodyMedium.copy(fontWeight = FontWeight.Bold))
                    }
                    // createdAt goes through its whole epochSeconds into a java.util.Date for the
                    // formatter, so sub-second precision is dropped. For example, 90.7 seconds
                    // past the epoch is shown as 90 seconds. The formatter's own time zone decides
                    // the wall-clock time displayed.
                    Text(text = dateFormatter.format(Date.from(Instant.ofEpochSecond(it.createdAt.epochSeconds))), color = APColor.secondaryText, style = APFont.bodyLarge.copy(fontWeight = FontWeight.Bold))
                }
                // The divider follows every entry, including the last one.
                Divider()
            }
        }
    }
}
