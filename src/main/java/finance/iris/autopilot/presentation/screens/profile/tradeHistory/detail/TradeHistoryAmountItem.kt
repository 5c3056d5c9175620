/*
 * Renders a transaction amount as a bold label on a rounded, tinted background, with colours and
 * sign picked from the trigger type of the trade history held in the shared UI state. A manual
 * withdrawal gets its own palette and a leading minus. A manual deposit gets a leading plus. Every
 * other type, or no loaded history, shows the amount as it is.
 */
package finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.localizedCurrencyString
import finance.iris.autopilot.domain.full.models.history.TriggerType
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail.state.TradeHistoryDetailUiState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
internal fun LazyItemScope.TradeHistoryAmountItem(
    amount: Double,
    uiState: MutableState<TradeHistoryDetailUiState>,
) {
    // A null tradeHistory makes the when subject null, so it falls to the else branch and takes
    // the default palette.
    val background = when (uiState.value.tradeHistory?.type) {
        TriggerType.MANUAL_WITHDRAW -> APColor.paletteU0
        else -> APColor.paletteH0
    }
    val textColor = when (uiState.value.tradeHistory?.type) {
        TriggerType.MANUAL_WITHDRAW -> APColor.paletteZ0
        else -> APColor.paletteR0
    }
    // Positive amounts get an explicit sign depending on the trigger type
    val amountString = when (uiState.value.tradeHistory?.type) {
        // Only strictly positive values get the sign, so 25.0 shows "-" before the formatted 25
        // and 0.0 shows no sign.
        TriggerType.MANUAL_WITHDRAW -> (if (amount > 0.0) "-" else "") + amount.localizedCurrencyString()
        // Same rule as the withdrawal branch but with "+", so 10.0 gives "+" before the formatted
        // 10.
        TriggerType.MANUAL_DEPOSIT -> (if (amount > 0.0) "+" else "") + amount.localizedCurrencyString()
        else -> (amount).localizedCurrencyString()
    }
    // Modifier order matters here: the top padding is applied before the background, so it stays
    // outside the tinted box, while the later padding insets the text inside it.
    Text(
        text = amountString,
        style = APFont.titleSmall.copy(color = textColor, fontWeight = FontWeight.Bold),
        modifier = Modifier
            .padding(top = dimensionResource(R.dimen.padding_12))
            .background(background, RoundedCornerShape(4.dp))
            .padding(horizontal = dimensionResource(R.dimen.padding_small), vertical = 4.dp),
    )
}
