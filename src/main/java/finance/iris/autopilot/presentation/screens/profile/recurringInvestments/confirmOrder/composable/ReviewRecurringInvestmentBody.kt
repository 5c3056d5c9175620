/*
 * Lays out the review step of a recurring investment: a back button for the top bar and a body
 * listing the broker, frequency, amount and first disbursement of the order. Both composables only
 * read their inputs and send ReviewRecurringInvestmentIntent values or the back callback. The
 * confirm result and any error therefore come back through uiState. A missing value shows as an
 * empty string rather than hiding its row.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.confirmOrder.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import finance.iris.autopilot.R
import finance.iris.autopilot.common.capitalizeFirstChar
import finance.iris.autopilot.common.localizedCurrencyString
import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.recurringInvestment.InvestmentPortfolio
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.confirmOrder.intent.ReviewRecurringInvestmentIntent
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.confirmOrder.state.ReviewRecurringInvestmentState
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay

/**
 * Back button of the review page's top bar.
 */
@Composable
fun ReviewRecurringInvestmentTopBar(onBackPressed: () -> Unit) {
    // The arrow icon has no description of its own.
    IconButton(onClick = onBackPressed) {
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }
}

/**
 * The order to confirm, one labelled row per detail, then the confirm button, which stays
 * disabled while the request runs. Errors show in a dialog whose dismissal clears them.
 */
@Composable
fun ReviewRecurringInvestmentBody(
    uiState: ReviewRecurringInvestmentState,
    firstDisbursement: String?,
    portfolio: InvestmentPortfolio?,
    masterPortfolioTitle: String,
    brokerName: BrokerName?,
    onProceedIntent: (ReviewRecurringInvestmentIntent) -> Unit,
) {
    // Composed on every pass ahead of the column, with what appears depending on uiState.error.
    // The review screen's analytics name is passed along with it.
    ErrorDialog(
        error = uiState.error,
        screenName = ScreenNamesAnalytics.RecurringInvestmentReviewView.screenName,
    ) {
        onProceedIntent(ReviewRecurringInvestmentIntent.ErrorDismissed)
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.lbl_review_details),
            modifier = Modifier.padding(dimensionResource(R.dimen.padding_medium)),
            style = APFont.title.copy(fontWeight = FontWeight.Bold),
        )
        // The master portfolio title is shown under the heading as given, even when it is empty.
        Text(
            text = masterPortfolioTitle,
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.padding_medium)),
            style = APFont.bodyMedium.copy(fontWeight = FontWeight.SemiBold),
        )
        // Prefers the institution display title of brokerName. If brokerName or its title is null,
        // it falls back to the broker name on the portfolio, and to an empty string when that is
        // missing too.
        InfoRow(
            title = stringResource(R.string.broker),
            value = brokerName?.getInstitutionDisplay()?.title ?: portfolio?.portfolio?.brokerName?.name.orEmpty(),
        )
        // Shows the interval's raw value with its first letter capitalized, or nothing while no
        // interval is selected.
        InfoRow(
            title = stringResource(R.string.freq),
            value = uiState.selectedInterval?.rawValue?.capitalizeFirstChar().orEmpty(),
        )
        // A null amount leaves the value empty rather than showing a zero in currency.
        InfoRow(
            title = stringResource(R.string.amountPlaceHolder),
            value = uiState.amount?.localizedCurrencyString().orEmpty(),
        )
        // firstDisbursement arrives already formatted; this body does not derive it from the
        // selected interval.
        InfoRow(
            title = stringResource(R.string.start_date),
            value = firstDisbursement.orEmpty(),
        )
        // Each tap sends ConfirmTapped. Because the button is disabled while isLoading is true,
        // taps during a running request do not send it again.
        ThemedButton(
            text = stringResource(R.string.lbl_confirm),
            onClick = { onProceedIntent(ReviewRecurringInvestmentIntent.ConfirmTapped) },
            style = ButtonStyle.Regular,
            enabled = !uiState.isLoading,
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen.padding_medium)),
        )
    }
}
