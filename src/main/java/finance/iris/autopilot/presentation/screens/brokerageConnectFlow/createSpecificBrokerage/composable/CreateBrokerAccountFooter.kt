/*
 * Renders the bottom action area of the create-brokerage-account screen: a primary button to
 * create an account at the given broker and, if requested, a secondary button to link an existing
 * brokerage. Colors are chosen per broker before layout. Clicks are not handled here; they go
 * straight to the onCreateAccount and onSkip callbacks from the caller. The hidden flag disables
 * the primary button and puts it in its loading state.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createSpecificBrokerage.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay

@Composable
fun CreateBrokerAccountFooter(
    brokerName: BrokerName,
    onCreateAccount: () -> Unit,
    onSkip: () -> Unit,
    showLinkExisting: Boolean,
    hidden: Boolean
) {
    // PUBLIC gets a white button, and every other broker gets a black one.
    val containerColor = when (brokerName) {
        BrokerName.PUBLIC -> Color.White
        else -> Color.Black

    }
    // Text color is the inverse of containerColor so the label contrasts with the button, e.g.
    // PUBLIC gives black text on white.
    val textColor = when (brokerName) {
        BrokerName.PUBLIC -> Color.Black
        else -> Color.White

    }
    // Chosen separately from the other two colors, so only ROBINHOOD gets white link text and all
    // other brokers use the palette color.
    val linkTextColor = when (brokerName) {
        BrokerName.ROBINHOOD -> Color.White
        else -> APColor.paletteUpperG

    }


    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = dimensionResource(id = R.dimen.padding_medium)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null display or a null title becomes an empty string, which is then substituted into
        // the button label.
        val brokerNameString = brokerName.getInstitutionDisplay()?.title.orEmpty()
        // The hidden flag drives both enabled and isLoading, so a button shown as loading is also
        // passed enabled = false.
        ThemedButton(
            text = stringResource(id = R.string.create_broker_account, brokerNameString),
            onClick = onCreateAccount,
            style = ButtonStyle.Regular,
            modifier = Modifier.padding(bottom = 8.dp), // spacing between buttons
            enabled = !hidden,
            containerColor = containerColor,
            contentColor = textColor,
            textStyle = APFont.bodyMedium.copy(
                color = textColor,
                fontWeight = FontWeight.Thin
            ),
            isLoading = hidden
        )
        // The secondary button invokes onSkip rather than a separate link callback.
        if (showLinkExisting) {
            ThemedButton(
                text = stringResource(R.string.lbl_link_exist_brokerage),
                onClick = onSkip,
                style = ButtonStyle.Secondary,
                contentColor = linkTextColor,
                textStyle = APFont.labelSmall.copy(
                    color = linkTextColor,
                    fontWeight = FontWeight.W900,
                    fontSize = 15.sp
                ),
            )
        }

        // The spacer's height comes only from its padding: the system navigation bar inset plus
        // the medium padding keeps the buttons clear of the navigation bar.
        Spacer(
            modifier = Modifier.navigationBarsPadding()
                .padding(bottom = dimensionResource(id = R.dimen.padding_medium))
        )
    }
}
