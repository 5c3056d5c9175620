package finance.iris.autopilot.presentation.screens.home.composable

import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet

/**
 * The failed deposit sheet's end once its hide finishes: reports the portfolio to onResult, with true for the "Got it"
 * button (flag 1) and false for the close icon (flag 0), as FailedDepositSheetContent does.
 */
class AddFundsSheetCompletion(
    private val portfolio: SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio,
    private val onResult: Function2<*, *, *>,
    private val flag: Int,
) : (Throwable?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(cause: Throwable?) {
        (onResult as (SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio, Boolean) -> Unit)(portfolio, flag == 1)
    }
}
