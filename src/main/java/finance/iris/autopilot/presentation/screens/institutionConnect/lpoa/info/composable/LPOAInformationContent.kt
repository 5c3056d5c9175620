/*
 * Explains automatic trading on a given broker, with a button that calls onClose, and keeps
 * ManualTradeApprovalCard at the bottom of the screen. The broker's display title fills both
 * texts. The outer column fills the screen, so the weighted spacer can push the card down.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.info.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay

/** Explains automatic trading on the broker and shows the manual-approval card; the button closes. */
@Composable
fun LPOAInformationContent(
    brokerName: BrokerName,
    onClose: () -> Unit,
) {
    // The title falls back to the literal "Brokerage" when getInstitutionDisplay gives null, so
    // both strings always get a name to format with.
    val institutionName = brokerName.getInstitutionDisplay()?.title ?: "Brokerage"
    Column(Modifier.fillMaxSize()) {
        Column(Modifier.padding(horizontal = dimensionResource(R.dimen.padding_medium))) {
            // The institution name fills the format argument of both the title string and the
            // description string.
            Text(
                stringResource(R.string.til_lpoa_agreement_free_users, institutionName),
                style = APFont.title.copy(color = Color.Black, fontWeight = FontWeight.Bold),
            )
            Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))
            Text(
                stringResource(R.string.desc_lpoa_agreement, institutionName),
                style = APFont.body.copy(color = APColor.textSecondary),
            )
            Spacer(Modifier.height(dimensionResource(R.dimen.padding_large)))
            ThemedButton(
                text = stringResource(R.string.got_it),
                onClick = onClose,
                style = ButtonStyle.Regular,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        // The spacer takes all the height left under the text block. That keeps the approval card
        // at the bottom, which works only because the outer column fills the screen.
        Spacer(Modifier.weight(1f))
        // The card is inset by the large padding rather than the medium padding the text above
        // uses, so its edges sit inside the text block's edges.
        ManualTradeApprovalCard(
            broker = brokerName,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.padding_large)),
        )
    }
}
