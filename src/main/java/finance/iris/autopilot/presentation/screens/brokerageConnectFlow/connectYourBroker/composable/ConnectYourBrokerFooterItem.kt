/*
 * Fixed footer rows of the broker connect list. IndexItem pairs each row's label with the intent
 * it sends. ScreenItemContent renders one item as a clickable row that hands that intent to the
 * onIntent callback, holding no state of its own.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.connectYourBroker.composable

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ChevronIcon
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.connectYourBroker.intent.ConnectYourBrokerIntent
import finance.iris.autopilot.presentation.theme.APFont

/**
 * The fixed rows under the broker list, each with its label and the intent its tap sends.
 */
enum class IndexItem(@StringRes val title: Int, val intent: ConnectYourBrokerIntent) {
    /**
     * Each entry's label and intent are bound together, so a row cannot send a different row's
     * intent.
     */
    INTERNATIONAL_CUSTOMERS(R.string.til_international_customers, ConnectYourBrokerIntent.SelectedInternationalCustomers),
    CREATE_BROKER_ACCOUNT(R.string.lbl_create_broker_account, ConnectYourBrokerIntent.SelectedDontHaveBrokerage),
    BROKER_NOT_IN_LIST(R.string.lbl_dont_see_brokerage, ConnectYourBrokerIntent.OnDontSeeMyBrokerage),
}

/**
 * One footer row of the connect list: the item's label and a chevron; a tap sends the item's
 * intent.
 */
class ScreenItemContent(
    private val itemPosition: IndexItem,
    private val onIntent: (ConnectYourBrokerIntent) -> Unit,
) {
    /**
     * Reads itemPosition and onIntent on each composition; the row keeps no state of its own.
     */
    @Composable
    fun renderTradeHistoryError() {
        // clickable comes before padding, so the touch area includes the padding. A tap sends
        // itemPosition.intent to onIntent.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onIntent(itemPosition.intent) }
                .padding(
                    horizontal = dimensionResource(R.dimen.padding_medium),
                    vertical = dimensionResource(R.dimen.padding_medium),
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) makes the label fill the space left over, which pushes the chevron to the
            // end of the row.
            Text(
                text = stringResource(itemPosition.title),
                modifier = Modifier.weight(1f),
                style = APFont.bodyMedium.copy(color = Color.Black, fontWeight = FontWeight.Medium),
            )
            ChevronIcon()
        }
    }
}
