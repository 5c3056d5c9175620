/*
 * Shows one multiple-choice question of the form as a scrolling list of option cards, tagged for
 * UI tests by question type. The options come from the page itself. The delegate's stored answer
 * for that page decides which card is highlighted. A tap on a card sends a select-and-advance
 * intent upward, so the highlight follows whatever the delegate reports once that intent has been
 * handled elsewhere.
 */
package finance.iris.autopilot.presentation.screens.kyc.form.composable

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.screens.delegate.state.RiaStatusDelegate
import finance.iris.autopilot.presentation.screens.kyc.form.intent.KycFormIntent
import finance.iris.autopilot.presentation.screens.kyc.form.state.KycFormUiState
import finance.iris.autopilot.presentation.screens.kyc.navigation.IncomeKycFormPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.InvestmentObjectiveKycFormPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.KycFormPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.LiquidNetWorthKycFormPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.OwnMoreThan5TradedCompanyPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.RiskToleranceKycFormPage

@Composable
fun KycFormContent(
    step: KycFormPage,
    kycFormUiState: KycFormUiState,
    onProceedIntent: (KycFormIntent) -> Unit,
    riaDelegate: RiaStatusDelegate,
    textAlign: TextAlign
) {
    // The when is used as a value and has no else, so it must cover every subtype of KycFormPage;
    // a new question type will not compile until it is given its own tag here.
    val tag = when (step) {
        is IncomeKycFormPage -> {
            "KYCFormAnnualIncomeView"
        }
        is InvestmentObjectiveKycFormPage -> {
            "KYCFormInvestmentObjectiveView"
        }
        is LiquidNetWorthKycFormPage -> {
            "KYCFormLiquidNetWorthView"
        }
        is RiskToleranceKycFormPage -> {
            "KYCFormRiskToleranceView"
        }
        is OwnMoreThan5TradedCompanyPage -> {
            "KYCOwnsFivePercentCompanyView"
        }
    }
    // The tag goes on the list itself, so tests find the question by its type and not by any
    // option text.
    LazyColumn(
        modifier = Modifier
            .testTag(tag)
            .fillMaxSize(),
        contentPadding = PaddingValues(dimensionResource(R.dimen.padding_medium))
    ) {
        // Each option gets one card and one trailing spacer, so the last card is also followed by
        // a gap on top of the content padding.
        items(step.options()) { option ->
            val isSelected = (riaDelegate.answerFor(step) == option.valueEnum)
            // The option is copied with the alignment chosen by the caller, so the page's own
            // option list is left as it is; cards are disabled whenever the UI state says clicks
            // are not enabled.
            optionFormCard(
                optionForm = option.copy(textAlign = textAlign),
                isSelected = isSelected,
                disabled = !kycFormUiState.enabledOnClick,
                onClick = {
                    onProceedIntent(KycFormIntent.SelectOptionAndNextScreen(it))
                }
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)))
        }
    }
}
