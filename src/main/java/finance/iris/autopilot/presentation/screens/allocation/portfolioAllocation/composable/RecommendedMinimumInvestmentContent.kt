/*
 * Lays out the bottom-sheet body for an amount below the recommended minimum. Every text arrives
 * as a ready-made string and both actions as callbacks, so the caller decides the wording and what
 * each tap does; nothing here holds state.
 */
package finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * Body of the recommended minimum sheet: title, subtitle, the continue button and the trading
 * fees link.
 */
@Composable
fun RecommendedMinimumInvestmentContent(
    title: String,
    subtitle: String,
    continueAnyways: String,
    seeFees: String,
    onContinue: () -> Unit,
    onSeeTradingFees: () -> Unit,
) {
    // navigationBarsPadding keeps the button and the link clear of the system navigation bar.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.padding_large))
            .navigationBarsPadding(),
    ) {
        Text(
            text = title,
            style = APFont.subtitle.copy(color = APColor.textPrimary, fontWeight = FontWeight.Bold),
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))
        // The secondary text colour sets the subtitle apart from the bold title above it.
        Text(
            text = subtitle,
            style = APFont.bodyMedium.copy(color = APColor.textSecondary),
        )
        Spacer(Modifier.height(48.dp))
        // Continuing is the only button; this layout draws no close control of its own.
        ThemedButton(
            text = continueAnyways,
            onClick = onContinue,
            style = ButtonStyle.KeyboardAccessory,
            contentColor = Color.White,
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))
        // The fees link is plain underlined text made clickable, so the whole text is the tap
        // target. It is centred with the Column's align while the other children stay at the
        // start.
        Text(
            text = seeFees,
            style = APFont.bodyMedium.copy(color = APColor.textPrimary, textDecoration = TextDecoration.Underline),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .clickable(onClick = onSeeTradingFees),
        )
    }
}
