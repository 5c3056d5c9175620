/*
 * Loads the user's portfolios with default parameters and stores the returned list in
 * connectedPortfolios; a failed call leaves the previous value untouched.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail

import finance.iris.autopilot.domain.full.usecase.portfolio.GetAllFinancialInfoUseCase

/**
 * Fetches all connected portfolios for the current user.
 */
internal suspend fun PortfolioDetailsViewModel.fetchConnectedPortfolios() {
    val params = GetAllFinancialInfoUseCase.Params()

    getAllUsersPortfoliosUseCase(params)
        .onSuccess { response ->
            connectedPortfolios = response.dataList
        }
}
