/*
 * Fetches the select button title and falls back to a fixed title when the call fails or yields
 * null.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail

import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.models.portfolio.ButtonResponse

internal suspend fun PortfolioDetailsViewModel.loadSelectPortfolioButtonTitle(): ButtonResponse =
    getSelectPortfolioButtonTitleUseCase(NoRequest()).getOrNull()
        ?: ButtonResponse(buttonTitle = "Select %portfolioName%")
