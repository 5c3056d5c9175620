/*
 * Shows an inline error row, with an icon and a message, under the connect form. It appears only
 * when the caller asks for it and the institution is one of a fixed set of brokers. Any other
 * broker, or show set to false, renders nothing at all.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun InstitutionConnectLabelError(
    show: Boolean,
    institution: BrokerName,
    message: String? = null
) {
    // Only ROBINHOOD, FIDELITY, SCHWAB, VANGUARD and IBKR pass. For any other BrokerName the flag
    // is ignored and nothing is drawn.
    if (show && (institution == BrokerName.ROBINHOOD ||
                institution == BrokerName.FIDELITY ||
                institution == BrokerName.SCHWAB ||
                institution == BrokerName.VANGUARD ||
                institution == BrokerName.IBKR)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_small)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // contentDescription is null because the text beside the icon carries the meaning.
            Icon(
                painter = painterResource(id = R.drawable.circle_xmark),
                contentDescription = null,
                tint = APColor.paletteY0,
                )
            // A null message falls back to the generic incorrect-password text. An empty string is
            // not null, so it is shown as it is.
            Text(
                message ?: stringResource(id = R.string.lbl_incorrect_password),
                color = APColor.paletteY0,
                fontWeight = FontWeight.Normal,
                style = APFont.bodyLarge
            )
        }
    }
}
