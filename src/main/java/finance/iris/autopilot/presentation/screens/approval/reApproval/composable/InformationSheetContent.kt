/*
 * Content of the information sheet about trades that still need approval: a bold title, a
 * secondary explanation and a dismiss button, stacked from the top along the start edge with fixed
 * spacing. It keeps no state, and closing is up to the onDismiss callback.
 */
package finance.iris.autopilot.presentation.screens.approval.reApproval.composable

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * Body of the re-approval information sheet: why the remaining trades need approval, and a
 * button that closes the sheet through [onDismiss].
 */
@Composable
fun InformationSheetContent(onDismiss: () -> Unit) {
    // fillMaxWidth with no height lets the sheet wrap its content. navigationBarsPadding comes
    // after the large padding, so the bottom gap is padding_large plus the navigation bar height,
    // and the button stays above the bar.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.padding_large))
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.til_remaining_trades_require_approval),
            style = APFont.headlineSmall.copy(color = APColor.paletteP, fontWeight = FontWeight.Bold)
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.padding_small)))
        Text(
            text = stringResource(R.string.desc_remaining_trades_require_approval),
            style = APFont.bodyMedium.copy(color = APColor.textSecondary)
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.padding_large)))
        // A tap only calls onDismiss; the button uses the same keyboard-accessory style as the
        // other notices.
        ThemedButton(
            text = stringResource(R.string.got_it),
            onClick = onDismiss,
            style = ButtonStyle.KeyboardAccessory
        )
    }
}
