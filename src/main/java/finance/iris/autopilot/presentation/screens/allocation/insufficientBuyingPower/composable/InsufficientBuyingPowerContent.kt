/*
 * Draws the screen shown when buying power is below the required minimum. A weighted, scrollable
 * column holds a logo, a bold message with the minimum, and a grey line with the user's current
 * buying power. Below it, two buttons stay at the bottom of the screen. Refresh sends
 * RefreshBuyingPower through onProceedIntent and is disabled while uiState.isLoading is true.
 * Connect another broker calls its callback directly.
 */
package finance.iris.autopilot.presentation.screens.allocation.insufficientBuyingPower.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.localizedCurrencyString
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedState
import finance.iris.autopilot.presentation.screens.allocation.insufficientBuyingPower.intent.InsufficientBuyingPowerIntent
import finance.iris.autopilot.presentation.screens.allocation.insufficientBuyingPower.state.InsufficientBuyingPowerState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import unnamed.Constant

/**
 * The minimum and the current buying power in a scrolling column, then the refresh button
 * (disabled while loading) and the button to connect another broker.
 */
@Composable
fun InsufficientBuyingPowerContent(
    uiState: InsufficientBuyingPowerState,
    sharedViewModel: AllocationSharedState,
    onProceedIntent: (InsufficientBuyingPowerIntent) -> Unit,
    onConnectAnotherBroker: () -> Unit,
    textStyle: TextStyle,
) {
    // The outer column only adds side and bottom padding. Its children stack from the top, so the
    // buttons come after the scrolling part.
    Column(
        modifier = Modifier
            .padding(horizontal = dimensionResource(R.dimen.padding_medium))
            .padding(bottom = dimensionResource(R.dimen.padding_medium)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives this column whatever height the two buttons leave free. Long text then
        // scrolls inside it, and the buttons are never pushed off screen.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The logo is decorative. Its null contentDescription makes accessibility services
            // skip it.
            Image(
                painter = painterResource(R.drawable.autopilot_logo_black),
                contentDescription = null,
                modifier = Modifier.size(40.dp),
            )
            // The minimum is passed as an Int, so the text shows a whole number.
            Text(
                text = stringResource(R.string.sorry_minimum, Constant.primaryLimit.toInt()),
                modifier = Modifier.padding(top = dimensionResource(R.dimen.padding_medium)),
                fontWeight = FontWeight.Bold,
                style = textStyle,
            )
            // Buying power comes from the shared state's financialInfo and passes through orEmpty
            // when financialInfo or buyingPower is null. It is then formatted with
            // localizedCurrencyString. The line height is 1.6 times the font size, so a 14sp style
            // gets 22.4sp lines.
            Text(
                text = stringResource(
                    R.string.minimum_amount_detail,
                    sharedViewModel.financialInfo?.buyingPower.orEmpty().localizedCurrencyString(),
                ),
                modifier = Modifier.padding(top = dimensionResource(R.dimen.padding_medium)),
                color = APColor.Gray50,
                style = textStyle.copy(lineHeight = textStyle.fontSize * 1.6f),
            )
        }
        // While isLoading is true the button is disabled, so no second RefreshBuyingPower intent
        // can be sent during a running load.
        ThemedButton(
            text = stringResource(R.string.refresh_buying_power),
            onClick = { onProceedIntent(InsufficientBuyingPowerIntent.RefreshBuyingPower) },
            style = ButtonStyle.Regular,
            modifier = Modifier.padding(bottom = 8.dp),
            enabled = !uiState.isLoading,
        )
        // This button skips the intent path and calls onConnectAnotherBroker as given.
        ThemedButton(
            text = stringResource(R.string.connect_another_broker),
            onClick = onConnectAnotherBroker,
            style = ButtonStyle.Secondary,
        )
    }
}
