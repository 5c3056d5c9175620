/*
 * Extension run when the deposit-in-progress animation finishes: it removes the
 * deposit-in-progress record identified by the slave portfolio's autopilot settings key.
 */
package finance.iris.autopilot.presentation.screens.home.portfolio

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.usecase.local.RemoveDepositInProgressUseCase

internal suspend fun PortfolioDetailDelegateImpl.animationDepositInProgressComplete() {
    // If there is no slave portfolio or key, orEmpty supplies the id, so the removal call still
    // happens.
    val slavePortfolioId = portfolioUiState.value.slavePortfolio.value?.autoPilotSettingsKey.orEmpty()
    val params = RemoveDepositInProgressUseCase.Params(
        id = slavePortfolioId,
    )
    dependency.removeDepositInProgressUseCase(params)
}
