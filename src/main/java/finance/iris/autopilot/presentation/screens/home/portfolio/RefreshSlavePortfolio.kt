/*
 * Asks the dependency's use case for a forced refresh of slave portfolios and does not read any
 * result.
 */
package finance.iris.autopilot.presentation.screens.home.portfolio

import finance.iris.autopilot.domain.base.base.entities.ForceUpdate

suspend fun PortfolioDetailDelegateImpl.refreshSlavePortfolio() {
    dependency.refreshSlavePortfoliosUseCase(ForceUpdate(true))
}
