/*
 * Shows a form for editing stored KYC investment details and passes each user action upward as an
 * intent rather than changing data here. It reads the cached KYC record from the delegate state
 * and renders four tappable field cards: investment objective, risk tolerance, liquid net worth
 * and annual income. Each card's text comes from the matching form page's title or label mapper.
 * Each tap sends its own KycEditInvestmentDetailsIntent through onProceedIntent, and the bottom
 * Save button sends PressedConfirm.
 */
package finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.screens.delegate.state.RiaStatusDelegate
import finance.iris.autopilot.presentation.screens.kyc.navigation.IncomeKycFormPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.InvestmentObjectiveKycFormPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.LiquidNetWorthKycFormPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.RiskToleranceKycFormPage
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails.intent.KycEditInvestmentDetailsIntent
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun KycEditInvestmentDetailsContent(
    delegateState: RiaStatusDelegate,
    onProceedIntent: (KycEditInvestmentDetailsIntent) -> Unit,
) {
    // May be null when no KYC record is cached; every card below then shows an empty value instead
    // of failing.
    val kyc = delegateState.kycFromLocalDB

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(id = R.dimen.padding_medium)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = "Edit investment details",
            modifier = Modifier.fillMaxWidth(),
            style = APFont.titleLargeSpaced.copy(
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            ),
        )

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.padding_medium)))

        Text(
            text = "Please verify the information below",
            modifier = Modifier.fillMaxWidth(),
            style = APFont.bodyMedium.copy(textAlign = TextAlign.Center),
        )


        Spacer(modifier = Modifier.height(40.dp))

        // The text shown is the form page's title for the stored objective, or an empty string
        // when either the record or the objective is null, so the card falls back to its
        // placeholder state.
        OutlineFieldCard(
            placeholder = "Investment Objective",
            value = kyc?.generalInvestmentObjective?.let {
                InvestmentObjectiveKycFormPage.title(it)
            } ?: "",
            onClick = {
                onProceedIntent(
                    KycEditInvestmentDetailsIntent.PressedUpdateObjective
                )
            })

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.padding_small)))

        // This is the only card that passes a color. It comes from the stored tolerance through
        // alertColor, so a missing tolerance gives null and the card uses its default color.
        OutlineFieldCard(
            placeholder = "Risk Tolerance",
            value = kyc?.generalRiskTolerance?.let {
                RiskToleranceKycFormPage.title(it)
            } ?: "",
            onClick = {
                onProceedIntent(
                    KycEditInvestmentDetailsIntent.PressedUpdateRiskTolerance
                )
            }, color = kyc?.generalRiskTolerance?.let {
                RiskToleranceKycFormPage.alertColor(it)
            }
        )

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.padding_small)))

        // The two cards below both use weight(1f), so they split the row width equally after the
        // small spacer between them is taken out.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Liquid net worth and income use the form pages' label mappers rather than title. An
            // absent value shows as an empty string.
            OutlineFieldCard(
                placeholder = "Liquid Net Worth",
                value = kyc?.liquidNetWorth?.let {
                    LiquidNetWorthKycFormPage.label(it)
                } ?: "",
                onClick = {
                    onProceedIntent(
                        KycEditInvestmentDetailsIntent.PressedUpdateLiquidNetWorth
                    )
                }, modifier = Modifier.weight(1f)
            )

            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.padding_small)))

            // Tapping this card sends PressedUpdateSalary, even though the card is titled Annual
            // Income.
            OutlineFieldCard(
                placeholder = "Annual Income",
                value = kyc?.annualIncome?.let {
                    IncomeKycFormPage.label(it)
                } ?: "",
                onClick = {
                    onProceedIntent(
                        KycEditInvestmentDetailsIntent.PressedUpdateSalary
                    )
                }, modifier = Modifier.weight(1f)
            )
        }

        // The spacer takes up whatever vertical space the Column has left. When the parent gives
        // the Column a bounded height, this pushes the Save button to the bottom.
        Spacer(modifier = Modifier.weight(1f))

        // Only sends PressedConfirm; any saving happens wherever that intent is handled.
        ThemedButton(
            text = stringResource(R.string.lbl_save),
            onClick = {
                onProceedIntent(KycEditInvestmentDetailsIntent.PressedConfirm)
            },
            style = ButtonStyle.Regular,
        )
    }
}
