/*
 * Lays the sheet out as one padded column: a close icon, a headline and two stacked buttons. Every
 * action is a callback, and isLoading is the only input that changes how the sheet looks.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.dontSeeBrokerage.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * Body of the broker sheet: asks to be notified once the brokerage is supported, or to create an
 * account elsewhere. isLoading shows progress on the notify button while the request runs.
 */
@Composable
fun DontSeeBrokerageSheetContent(
    isLoading: Boolean,
    onRequestPermission: () -> Unit,
    onNavigateCreateBroker: () -> Unit,
    onDismiss: () -> Unit,
) {
    // navigationBarsPadding keeps the buttons above the system navigation bar, and the medium
    // padding is then added inside that inset.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(dimensionResource(R.dimen.padding_medium))
    ) {
        // The close control is a plain clickable Icon, so its touch target is only the 24dp
        // square. "close" is its content description.
        Icon(
            Icons.Filled.Close,
            "close",
            modifier = Modifier
                .size(24.dp)
                .clickable(onClick = onDismiss),
            tint = APColor.iconDefault
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.padding_large)))
        // The headline colour is fixed to black over the theme's headline font.
        Text(
            text = stringResource(R.string.be_the_first_one_to_be_notified),
            style = APFont.headline.copy(color = Color.Black)
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.padding_large)))
        // While loading, the notify button is both disabled and showing progress, so
        // onRequestPermission cannot be called again until isLoading turns false.
        ThemedButton(
            text = stringResource(R.string.lbl_notify_me),
            onClick = onRequestPermission,
            style = ButtonStyle.Regular,
            enabled = !isLoading,
            isLoading = isLoading,
        )
        // A fixed 8dp gap keeps the two buttons grouped, tighter than the large gaps above them.
        Spacer(Modifier.height(8.dp))
        // This button has no enabled flag, so it stays tappable while the notify request is
        // loading.
        ThemedButton(
            text = stringResource(R.string.lbl_create_broker_account),
            onClick = onNavigateCreateBroker,
            style = ButtonStyle.Secondary,
        )
    }
}
