/*
 * Renders one of two states of the add-funds details screen, chosen by uiState. When
 * externalBrokerDetails is null, it shows an error with a try-again action. Otherwise it shows a
 * "no bank account" message and a pill-shaped button. The try-again action sends
 * AddFundsDetailIntent.LoadInitialData through onProceedIntent, so the caller must handle that
 * intent for the retry to work. The nullable shared allocation state supplies the broker name for
 * the texts. The same broker name is also the target the button opens through openBrokerSite.
 */
package finance.iris.autopilot.presentation.screens.addFunds.details.composable

import finance.iris.autopilot.presentation.screens.addFunds.details.intent.AddFundsDetailIntent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.navigation.helper.openBrokerSite
import finance.iris.autopilot.presentation.common.textfield.errorMessageWithTryAgain
import finance.iris.autopilot.presentation.screens.addFunds.details.state.AddFundsDetailState
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay

@Composable
fun AddFundsNoAccounts(
    uiState: AddFundsDetailState,
    state: AllocationSharedState?,
    onProceedIntent: (AddFundsDetailIntent) -> Unit,
) {
    // The context is read here, during composition, because the click lambda runs later outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Null details means the account fetch failed; try again loads the data again rather than
        // showing the no-account message.
        if (uiState.externalBrokerDetails == null) {
            //when issue in fetching institution accounts
            errorMessageWithTryAgain(
                error = R.string.problem_fetching_accounts,
                onPressTryAgain = {
                    onProceedIntent(AddFundsDetailIntent.LoadInitialData)
                },
                modifier = Modifier.fillMaxWidth(),
            )
        } else {
            // The icon is decorative, so contentDescription is null and accessibility services
            // skip it. The fourth positional argument tints it with paletteF.
            Icon(
                painterResource(R.drawable.ic_broker_house),
                contentDescription = null,
                modifier = Modifier.size(40.dp),
                APColor.paletteF
            )
            // This Spacer has no size of its own, only padding on every side. Its gap is therefore
            // twice padding_large tall; if padding_large is 16dp, the gap is 32dp.
            Spacer(
                Modifier.padding(dimensionResource(R.dimen.padding_large))
            )
            Text(
                text = stringResource(R.string.lbl_no_bank_account),
                style = APFont.titleSmall.copy(fontWeight = FontWeight.Bold)
            )
            Spacer(
                Modifier.padding(dimensionResource(R.dimen.padding_small))
            )
            // The broker's display title fills the format argument. If state, financialInfo,
            // brokerName or the title is null, an empty string is used instead, so the sentence
            // still renders, just without a name.
            Text(
                text = stringResource(
                    R.string.desc_no_bank_account,
                    state?.financialInfo?.brokerName?.getInstitutionDisplay()?.title ?: ""
                ),
                color = APColor.paletteK,
                textAlign = TextAlign.Center,
                style = APFont.labelSmall
            )
            // Padding of 20dp on each side gives a 40dp gap before the button.
            Spacer(
                Modifier.padding(20.dp)
            )
            // remember keeps one interaction source across recompositions. Because the clickable
            // below passes indication as null, pressing the button shows no ripple.
            val interactionSource = remember { MutableInteractionSource() }
            // Modifier order matters here. clip comes first, so the rectangular background and the
            // press area are cut to the pill shape; RoundedCornerShape(100) means 100 percent,
            // which gives fully round ends. The padding comes last, so it sits inside the
            // clickable area and the whole padded pill responds to taps.
            Box(
                Modifier
                    .clip(RoundedCornerShape(100))
                    .background(APColor.paletteP, shape = RectangleShape)
                    .border(1.dp, APColor.paletteP, RoundedCornerShape(100))
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = {
                            state?.financialInfo?.let {
                                // Skipped entirely when state, its financialInfo or the broker is
                                // null.
                                it.brokerName?.openBrokerSite(context)
                            }
                        }
                    )
                    .padding(
                        horizontal = dimensionResource(R.dimen.padding_extra_large),
                        vertical = dimensionResource(R.dimen.padding_12)
                    )
            ) {
                // The label uses the same null-to-empty fallback as the description. White text on
                // paletteP keeps the label readable against the pill fill.
                Text(
                    text = stringResource(
                        R.string.btn_go_to, state?.financialInfo?.brokerName?.getInstitutionDisplay()?.title ?: ""
                    ),
                    color = Color.White,
                    style = APFont.bodyLarge.copy(fontWeight = FontWeight.Bold)
                )
            }
        }
    }
}
