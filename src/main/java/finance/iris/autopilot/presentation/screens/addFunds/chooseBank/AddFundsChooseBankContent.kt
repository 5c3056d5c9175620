/*
 * Renders the bank choice step of adding funds as one scrolling column: a back button, a heading,
 * one card per linked account and, when a broker name exists, a link to the broker's site.
 * Everything shown is read from the state passed in. Only account taps go to the view model, as
 * PressedAccount intents, so the view model decides what a tap does. The checked mark comes from
 * comparing each account's remote id with state.selected, so it follows whatever selection the
 * view model stores.
 */
package finance.iris.autopilot.presentation.screens.addFunds.chooseBank

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.addFunds.ExternalBrokerAccount
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.navigation.helper.openBrokerSite
import finance.iris.autopilot.presentation.screens.addFunds.chooseBank.composable.BrokerageLinkText
import finance.iris.autopilot.presentation.screens.addFunds.chooseBank.intent.AddFundsChooseBankIntent
import finance.iris.autopilot.presentation.screens.addFunds.chooseBank.state.AddFundsChooseBankState
import finance.iris.autopilot.presentation.screens.addFunds.details.composable.AddFundsCardItem
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * Lists the brokerage's linked bank accounts; the one whose remote id is the current selection
 * carries a checked mark. A tap goes to the view model, which moves on for an approved account
 * and opens the status sheet for any other. Below the list, a link opens the broker's site to add
 * another bank, shown only when the broker is known.
 */
@Composable
fun AddFundsChooseBankContent(
    state: AddFundsChooseBankState,
    context: Context,
    viewModel: AddFundsChooseBankViewModel,
    onNavigateUp: () -> Unit,
) {
    // If externalBrokerDetails or its value is null, details is null. The list is then empty and
    // the broker link hidden, so while loading the screen shows only the back button and the
    // heading.
    val details = state.externalBrokerDetails?.value
    val brokerName = details?.portfolio?.brokerName
    // The scroll is set on the outer column, so a long account list scrolls together with the back
    // button and heading instead of on its own.
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        IconButton(onClick = onNavigateUp) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = dimensionResource(R.dimen.padding_medium))) {
            Text(
                text = stringResource(R.string.lbl_deposit_from_bank),
                style = APFont.heading.copy(color = APColor.paletteP, fontWeight = FontWeight.Bold)
            )
            Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))
            // orEmpty turns a null account list into no cards. Cards follow list order, and each
            // one, the last included, is followed by a divider.
            details?.accounts.orEmpty().forEach { account ->
                AddFundsCardItem(
                    logo = painterResource(R.drawable.ic_bank),
                    title = account.formatText,
                    onClick = { viewModel.onProceedIntent(AddFundsChooseBankIntent.PressedAccount(account)) },
                    enabled = true,
                    trailing = if (account.remoteId == state.selected) {
                        { Icon(painterResource(R.drawable.radio_button_checked), contentDescription = null) }
                    } else null,
                    value = if (account.displayStatus != ExternalBrokerAccount.Status.APPROVED) {
                        // Accounts that are not approved get the muted palette color but stay
                        // tappable, because enabled is always true. The view model then decides
                        // what such a tap does.
                        APColor.paletteG
                    } else {
                        APColor.paletteP
                    },
                    status = account.displayStatus
                )
                Divider()
            }
        }
        // brokerName is a local val, so the null check smart-casts it, and the click lambda can
        // call openBrokerSite on it directly.
        if (brokerName != null) {
            BrokerageLinkText(brokerName) { brokerName.openBrokerSite(context) }
        }
    }
}
