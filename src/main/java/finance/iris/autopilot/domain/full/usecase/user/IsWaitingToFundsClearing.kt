/*
 * Decides whether a portfolio holds no current positions.
 */
package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet

fun isWaitingToFundsClearing(
    portfolio: SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio?
): Boolean {
    // True only when the portfolio and its currentPositions are both non-null and the list is
    // empty; a null at either level gives false.
    return portfolio?.currentPositions?.isEmpty() == true
}
