/*
 * Renders the explanation sheet for an unusable account from a single FinancialInfo and one close
 * callback, keeping no state of its own.
 */
package finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.FinancialInfo
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * Body of the sheet shown for a portfolio whose account cannot be used: the portfolio name, the
 * restriction reason the broker reported (when there is one) and a button that closes the sheet.
 */
@Composable
internal fun NoCompatibleBottomSheetContent(
    info: FinancialInfo,
    onAcceptCLicked: () -> Unit,
) {
    // spacedBy puts the same gap only between the children actually present, so a missing name or
    // reason leaves no empty gap.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(dimensionResource(R.dimen.padding_medium)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_medium)),
    ) {
        // A null portfolio name simply drops the title line.
        info.portfolioName?.let {
            Text(text = it, style = APFont.titleMedium, color = APColor.paletteP)
        }
        // The null-safe chain skips this text when either the restriction or its reason is null.
        info.accountRestriction?.reason?.let {
            Text(text = it, style = APFont.bodyMedium, color = APColor.paletteK)
        }
        // The button only calls onAcceptCLicked; closing the sheet is up to the caller.
        ThemedButton(
            text = stringResource(R.string.got_it),
            onClick = onAcceptCLicked,
            style = ButtonStyle.Regular,
        )
    }
}
