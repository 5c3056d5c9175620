/*
 * Renders the add-funds review step: a scrollable summary of the allocation total, buying power
 * and the deposit still needed, then a large deposit figure, a source and destination section
 * whose form depends on loading and account state, and a Continue button at the bottom. Amounts
 * and broker info come from the nullable shared allocation state, while loading flags, accounts
 * and the selected account come from AddFundsDetailState. User actions leave this code only as
 * AddFundsDetailIntent values passed to onProceedIntent.
 */
package finance.iris.autopilot.presentation.screens.addFunds.details.composable

import finance.iris.autopilot.presentation.screens.addFunds.details.intent.AddFundsDetailIntent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.localizedCurrencyString
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.addFunds.ExternalBrokerAccount
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.screens.addFunds.details.state.AddFundsDetailState
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedState
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable.rewardLineItem
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay
import java.util.Locale

/**
 * Stateless apart from the remembered scroll position and cached click lambdas, so it redraws
 * purely from the two state arguments on each recomposition.
 */
@Composable
fun AddFundsDetailContent(
    state: AllocationSharedState?,
    uiState: AddFundsDetailState,
    onProceedIntent: (AddFundsDetailIntent) -> Unit
) {
    // Only the summary column uses this scroll state, so the transfer section and the button row
    // below it do not scroll with it.
    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {

        // imePadding comes before verticalScroll so the scroll viewport shrinks when the keyboard
        // opens and the summary can still be scrolled into view.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.padding_medium))
                .imePadding()
                .verticalScroll(scrollState)
        ) {

            Spacer(Modifier.height(4.dp))

            Text(
                text = stringResource(R.string.lbl_review_details),
                style = APFont.heading.copy(color = APColor.paletteP, fontWeight = FontWeight.Bold)
            )
            Spacer(Modifier.height(32.dp))
            // When state or its amount is null, orEmpty supplies the fallback before formatting to
            // two decimal places.
            rewardLineItem(
                "Total Allocation",
                state?.amount.orEmpty().localizedCurrencyString(2),
                Modifier.padding(bottom = dimensionResource(R.dimen.padding_medium)),
                APFont.body.copy(color = APColor.paletteK, fontWeight = FontWeight.Normal),
            )
            // The displayed figure comes from availableBuyingPower(), while the deposit lines
            // below subtract the buyingPower field.
            rewardLineItem(
                stringResource(R.string.til_buying_power),
                state?.financialInfo?.availableBuyingPower().orEmpty().localizedCurrencyString(2),
                Modifier.padding(bottom = dimensionResource(R.dimen.padding_medium)),
                APFont.body.copy(color = APColor.paletteK, fontWeight = FontWeight.Normal)
            )

            Divider()
            Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))
            // Deposit amount is the part of the allocation not covered by the buying power
            rewardLineItem(
                "Deposit Amount",
                (state?.amount.orEmpty() - state?.financialInfo?.buyingPower.orEmpty()).localizedCurrencyString(2),
                Modifier.padding(bottom = dimensionResource(R.dimen.padding_medium)),
                APFont.body.copy(color = APColor.paletteP, fontWeight = FontWeight.Normal),
                APFont.body.copy(color = APColor.paletteP, fontWeight = FontWeight.Bold)
            )
        }
        // A full-width band, padding_small tall, in paletteT, separating the summary from the
        // transfer section.
        Box(
            modifier = Modifier.fillMaxWidth().height(dimensionResource(R.dimen.padding_small))
                .background(APColor.paletteT)
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen.padding_medium))
        ) {
            // Repeats the deposit figure in heading style using the same subtraction; for example,
            // an amount of 1000 and buying power of 250 show 750 formatted to two decimals.
            Text(
                text = (state?.amount.orEmpty() - state?.financialInfo?.buyingPower.orEmpty())
                    .localizedCurrencyString(2),
                style = APFont.heading.copy(color = APColor.paletteP, fontWeight = FontWeight.Bold)
            )
            Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))
            Divider()
            Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))

            // The branches below are tested in order. If the first load is running and no details
            // exist yet, a loader is shown. Once the first load is over, missing details or no
            // accounts show the no-accounts content. Otherwise a selected account shows the From
            // and To cards. A first load that already has details, or a finished load with
            // accounts but no selected account, renders nothing here.
            val isLoadingFirstTime = uiState.isLoadingFirstTime
            val externalBrokerAccount = uiState.selectedCurrentAccount
            val externalBrokerDetails = uiState.externalBrokerDetails
            if (isLoadingFirstTime && externalBrokerDetails == null) {
                AddFundsLoadingContent()
            } else if (!isLoadingFirstTime && (externalBrokerDetails == null || !uiState.hasAccounts)) {
                AddFundsNoAccounts(uiState, state, onProceedIntent)
            } else if (!isLoadingFirstTime && externalBrokerAccount != null) {
                Text(
                    text = "From",
                    style = APFont.label.copy(color = APColor.paletteK, fontWeight = FontWeight.Light)
                )
                // Tapping the source card sends PressedChooseBankAccount. The lambda is remembered
                // with onProceedIntent as its key, so it is rebuilt only when the callback
                // changes. The value colour is paletteG for every status except APPROVED, which
                // gets paletteP.
                AddFundsCardItem(
                    logo = painterResource(R.drawable.ic_bank),
                    title = externalBrokerAccount.formatText,
                    onClick = remember(onProceedIntent) { { onProceedIntent(AddFundsDetailIntent.PressedChooseBankAccount) } },
                    // The arrow shows only when there is another account to switch to.
                    trailing = if ((externalBrokerDetails?.accounts ?: emptyList()).size > 1) {
                        { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null) }
                    } else null,
                    enabled = true,
                    value = if (externalBrokerAccount.displayStatus != ExternalBrokerAccount.Status.APPROVED) {
                        APColor.paletteG
                    } else {
                        APColor.paletteP
                    },
                    status = externalBrokerAccount.displayStatus
                )
                Divider()
                Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))
                Text(
                    text = "To",
                    style = APFont.label.copy(color = APColor.paletteK, fontWeight = FontWeight.Light)
                )
                // The destination card is shown for display only: it is disabled, its click does
                // nothing, and its status is always APPROVED. The logo falls back to ic_bank when
                // the broker name or its institution logo is null.
                AddFundsCardItem(
                    logo = painterResource(
                        state?.financialInfo?.brokerName?.getInstitutionDisplay()?.logo ?: R.drawable.ic_bank
                    ),
                    title = externalBrokerDetails?.portfolio?.portfolioName.orEmpty().uppercase(Locale.ROOT),
                    onClick = remember { {} },
                    enabled = false,
                    status = ExternalBrokerAccount.Status.APPROVED
                )

                Divider()
            }
        }

        // Inside the outer Column, this weighted spacer takes all leftover height, which pushes
        // the button row to the bottom of the available space.
        Spacer(Modifier.weight(1f))
        // The row is fixed at 50dp tall. The spinner follows uiState.isLoading, a separate flag
        // from isLoadingFirstTime, which chooses the section above.
        Row(
            modifier = Modifier
                .height(50.dp)
                .padding(horizontal = dimensionResource(R.dimen.padding_medium))
        ) {
            // The button stays disabled until at least one account exists, and spins while the
            // preview for Continue loads.
            ThemedButton(
                text = stringResource(R.string.continue_button),
                onClick = remember(onProceedIntent) { { onProceedIntent(AddFundsDetailIntent.PressedContinue) } },
                style = ButtonStyle.KeyboardAccessory,
                modifier = Modifier.weight(1f),
                enabled = uiState.hasAccounts,
                containerColor = APColor.paletteI,
                disabledContainerColor = Color.White,
                isLoading = uiState.isLoading
            )
        }
    }
}
