/*
 * Full-screen notice for an approval made while the market is closed. It only lays out fixed
 * strings and a button and holds no state; leaving the screen is up to the navigateBack callback
 * passed in.
 */
package finance.iris.autopilot.presentation.screens.approval.marketClose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * Body of the queued-trades notice: the market-closed title and explanation centred on the page,
 * and a button at the bottom that leaves the screen through [navigateBack].
 */
@Composable
fun TradeQueuedWhileClosedContent(navigateBack: () -> Unit) {
    // safeDrawingPadding keeps the content clear of system bars, cutouts and the keyboard, and
    // padding_medium then adds the page inset inside that area.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .safeDrawingPadding()
            .padding(dimensionResource(R.dimen.padding_medium)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This spacer and the one below the description split the free height equally, so the
        // title and text sit centred in the space above the button. Because the spacers take all
        // the spare height, Arrangement.Center has no gap left to place.
        Spacer(Modifier.weight(1f))
        Text(
            text = stringResource(R.string.til_market_close_approval_flow),
            style = APFont.headlineSmall.copy(color = APColor.paletteP, fontWeight = FontWeight.Bold),
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.padding_small)))
        Text(
            text = stringResource(R.string.desc_market_close_approval_flow),
            style = APFont.bodyMedium.copy(color = APColor.textSecondary),
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.weight(1f))
        // The weighted spacer above it keeps the button on the bottom inset. A tap only calls
        // navigateBack.
        ThemedButton(
            text = stringResource(R.string.got_it),
            onClick = navigateBack,
            style = ButtonStyle.KeyboardAccessory
        )
    }
}
