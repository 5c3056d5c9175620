/*
 * Renders the info sheet's body from a TriggerType alone; the sheet itself and whether it shows
 * belong to the caller, which closes it through onDismiss.
 */
package finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.history.TriggerType
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.theme.APFont

/**
 * Body of the trade-history info sheet: names the trade's trigger type and offers a button that
 * dismisses the sheet.
 */
@Composable
fun TradeHistoryInfoTypeSheetContent(type: TriggerType, onDismiss: () -> Unit) {
    // Medium padding is used both around the column and between its children.
    Column(
        modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.padding_medium)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_medium))
    ) {
        // The label comes from the enum constant's name, not a string resource, so renaming a
        // constant changes the text shown: underscores become spaces, everything is lowercased,
        // then the first letter is uppercased, so a constant named PRICE_DROP would read "Price
        // drop".
        Text(
            text = type.name.replace('_', ' ').lowercase().replaceFirstChar { it.uppercase() },
            style = APFont.bodyMedium
        )
        ThemedButton(
            text = stringResource(R.string.got_it),
            onClick = onDismiss,
            style = ButtonStyle.Regular,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
