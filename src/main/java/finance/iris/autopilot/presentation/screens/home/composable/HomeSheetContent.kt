/*
 * Builds the bodies of two bottom sheets as ColumnScope extensions, so a caller places them inside
 * a sheet's column. The failed-deposit content pulls the failed transfer, master portfolio and
 * broker from one portfolio into a single formatted message. Its close icon and its button both
 * hide the caller's SheetState through the caller's CoroutineScope before reporting back. The
 * credit content shows an amount it is given and leaves all dismissal to its callbacks, holding no
 * sheet state. The Boolean passed to onFailedTransferDismiss is the only thing that tells the two
 * failed-deposit exits apart.
 */
package finance.iris.autopilot.presentation.screens.home.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.formatInstant
import finance.iris.autopilot.common.localizedCurrencyString
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The opt-in is needed because SheetState is an experimental Material 3 API. The caller owns the
 * sheet and the scope. This composable only hides the sheet and then hands the same portfolio
 * back: false from the close icon, true from the button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ColumnScope.FailedDepositSheetContent(
    scope: CoroutineScope,
    sheetState: SheetState,
    portfolio: SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio,
    onFailedTransferDismiss: (SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio, Boolean) -> Unit
) {

    // The navigation bar inset is added inside the large padding rather than replacing it, so the
    // button stays clear of the system bar.
    Column(
        modifier = Modifier
            .padding(
                dimensionResource(id = R.dimen.padding_large)
            )
            .navigationBarsPadding()
    ) {
        Spacer(modifier = Modifier.height(10.dp))
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = stringResource(id = R.string.close_web_view),
            modifier = Modifier
                .clickable {
                    // The callback is attached with invokeOnCompletion on the hide job, so it runs
                    // only after the hide animation ends. A completion handler also fires when the
                    // job is cancelled, so the dismissal is still reported if the animation is
                    // interrupted.
                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                        onFailedTransferDismiss(portfolio, false)
                    }
                }
                .size(20.dp),
            tint = APColor.paletteK
        )
        Spacer(modifier = Modifier.height(20.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(id = R.drawable.ic_close_outline),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
            Spacer(modifier = Modifier.width(7.dp))
            Text(
                text = stringResource(id = R.string.til_add_money_animation_failed),
                style = APFont.labelSmall.copy(
                    color = APColor.failureText,
                    fontWeight = FontWeight.Bold
                )
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(id = R.string.til_your_deposit_failed),
            style = APFont.headlineSmall.copy(fontWeight = FontWeight.Bold)
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The four values fill the format string in order: amount, submission date, master
        // portfolio title and broker display title. Each one falls back through orEmpty when a
        // nullable link in its chain is missing, so a portfolio without failedTransferData still
        // renders, with blanks. The amount is defaulted before currency formatting; the other
        // three are defaulted after their last step. The date pattern gives month/day/year without
        // leading zeros.
        Text(
            text = stringResource(
                id = R.string.desc_error_adding_funds_sheet,
                portfolio.failedTransferData?.amount.orEmpty().localizedCurrencyString(),
                portfolio.failedTransferData?.submittedAt?.formatInstant("M/d/yyyy").orEmpty(),
                portfolio.autopilotMasterPortfolio?.title.orEmpty(),
                portfolio.brokerName?.getInstitutionDisplay()?.title.orEmpty()
            ),
            style = APFont.bodyLarge
        )
        Spacer(modifier = Modifier.height(54.dp))
        ThemedButton(
            text = stringResource(R.string.got_it),
            onClick = {
                scope.launch { sheetState.hide() }.invokeOnCompletion {
                    // true marks an acknowledgement through the button, and false comes from the
                    // close icon. Apart from this flag, the two exit paths behave the same.
                    onFailedTransferDismiss(portfolio, true)
                }
            },
            style = ButtonStyle.Regular
        )
    }

}

/**
 * Shows the available-credit notice. amount is inserted into the headline as given, so the caller
 * must pass it already formatted. Unlike the failed-deposit sheet, this one takes no SheetState,
 * so hiding it depends entirely on onDismissAction and onSheetVisibilityChange.
 */
@Composable
fun ColumnScope.HomeSheetContent(
    onDismissAction: () -> Unit,
    amount: String,
    onSheetVisibilityChange: (Boolean) -> Unit,
    onAddCreditAndPortfolioClick: () -> Unit
) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                dimensionResource(id = R.dimen.padding_large)
            )
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.padding_small)))
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = "close",
            modifier = Modifier.size(24.dp).clickable(onClick = onDismissAction),
            tint = APColor.paletteG
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.padding_large)))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(id = R.drawable.ic_info),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(id = R.dimen.padding_medium)),
                tint = APColor.paletteS
            )
            Spacer(modifier = Modifier.width(7.dp))
            Text(
                text = "Available Credit",
                style = APFont.labelSmall.copy(
                    color = APColor.paletteS,
                    fontWeight = FontWeight.Bold
                )
            )
        }
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.padding_12)))
        Text(
            text = stringResource(id = R.string.til_warning_credit_x, amount),
            style = APFont.headlineSmall.copy(
                color = Color.Black,
                fontWeight = FontWeight.Bold
            )
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.padding_medium)))
        Text(
            text = "You can use your credit towards any subscription on the app. Set up a portfolio to use your credit.",
            style = APFont.bodyMedium.copy(color = APColor.paletteK)
        )
        Spacer(modifier = Modifier.height(40.dp))
        // Visibility is set to false before onAddCreditAndPortfolioClick runs, so the sheet is
        // already marked hidden when the caller moves on to portfolio setup. Swapping the two
        // calls would let that action start while the sheet is still marked visible.
        ThemedButton(
            text = stringResource(R.string.lbl_explore_more_portfolios),
            onClick = {
                onSheetVisibilityChange(false)
                onAddCreditAndPortfolioClick()
            },
            style = ButtonStyle.Regular,
            containerColor = Color.Black,
            contentColor = Color.White
        )
    }

}
