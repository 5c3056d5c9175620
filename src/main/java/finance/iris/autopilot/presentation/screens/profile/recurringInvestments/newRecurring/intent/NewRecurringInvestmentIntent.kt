/*
 * Declares the user actions the new recurring investment screen can raise: picking a slave
 * portfolio, loading initial data, and dismissing an error.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.newRecurring.intent

import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet

sealed class NewRecurringInvestmentIntent {
    /**
     * Carries the whole portfolio object, not only its key.
     */
    data class SelectSlavePortfolio(val slavePortfolio: SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio) : NewRecurringInvestmentIntent()
    data object LoadInitialData : NewRecurringInvestmentIntent()
    data object DismissError : NewRecurringInvestmentIntent()

}
