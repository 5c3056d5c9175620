/*
 * Builds the recurring-investment review page from the state's optional InvestmentPortfolio. It
 * extracts the master portfolio title, the broker and a first-disbursement date string, then hands
 * them with the state to the body inside an AppPage. Back presses go to the top bar and intents go
 * to the body; neither is handled here.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.confirmOrder.composable

import androidx.compose.runtime.Composable
import finance.iris.autopilot.common.formatInstant
import finance.iris.autopilot.common.toFormattedString
import finance.iris.autopilot.domain.full.models.recurringInvestment.InvestmentPortfolio
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.confirmOrder.intent.ReviewRecurringInvestmentIntent
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.confirmOrder.state.ReviewRecurringInvestmentState
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import java.util.TimeZone

@Composable
fun ReviewRecurringInvestmentContent(
    onProceedIntent: (ReviewRecurringInvestmentIntent) -> Unit,
    onBackPressed: () -> Unit,
    uiState: ReviewRecurringInvestmentState,
) {
    // Every lookup below is null-safe, so a state without a portfolio still renders. In that case
    // the title becomes an empty string and the broker stays null.
    val investmentPortfolio: InvestmentPortfolio? = uiState.investmentPortfolio
    val masterPortfolio = investmentPortfolio?.portfolio
    val portfolioName = masterPortfolio?.autopilotMasterPortfolio?.title.orEmpty()
    val broker = masterPortfolio?.brokerName

    val recurringInvestment = investmentPortfolio?.recurringInvestment
    // The creation date is only consulted when there is no start date; the state's instant only when neither exists.
    val firstDisbursement: String? = recurringInvestment?.startAtDate?.let {
        // Each date source is formatted with GMT passed as the zone rather than the device's zone.
        it.toFormattedString(TimeZone.getTimeZone("GMT"))
    } ?: recurringInvestment?.createdAtDate.let { createdAtDate ->
        if (createdAtDate != null) {
            createdAtDate.toFormattedString(TimeZone.getTimeZone("GMT"))
        } else {
            uiState.startAtDate?.let {
                // The pattern gives an abbreviated month, the day without padding and a four-digit
                // year. If this instant is also null, the literal Unknown is used, so
                // firstDisbursement is never null in practice despite its type.
                it.formatInstant("MMM d, yyyy", kotlinx.datetime.TimeZone.of("GMT"))
            } ?: "Unknown"
        }
    }

    // The derived values are recomputed on each recomposition and passed alongside the full state.
    AppPage(
        screenName = ScreenName.RecurringInvestmentReview(),
        topBarContent = {
            ReviewRecurringInvestmentTopBar(onBackPressed = onBackPressed)
        },
        bodyContent = {
            ReviewRecurringInvestmentBody(
                uiState = uiState,
                firstDisbursement = firstDisbursement,
                portfolio = investmentPortfolio,
                masterPortfolioTitle = portfolioName,
                brokerName = broker,
                onProceedIntent = onProceedIntent,
            )
        },
    )
}
