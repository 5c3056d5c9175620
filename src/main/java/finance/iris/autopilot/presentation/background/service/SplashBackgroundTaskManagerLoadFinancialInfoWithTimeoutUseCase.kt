/*
 * Requests all financial info through the manager's use case, passing fixed positional flags true
 * and false, and returns the result unchanged.
 */
package finance.iris.autopilot.presentation.background.service

import finance.iris.autopilot.domain.full.usecase.portfolio.GetAllFinancialInfoUseCase

internal suspend fun loadFinancialInfoWithTimeoutUseCase(manager: SplashBackgroundTaskManager) =
    manager.getAllFinancialInfoUseCase(
        GetAllFinancialInfoUseCase.Params(
            true,
            false,
        )
    )
