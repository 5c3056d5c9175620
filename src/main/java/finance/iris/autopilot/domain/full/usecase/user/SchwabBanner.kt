/*
 * Forwards the containsSchwab flag, the portfolios and the financial info states to
 * createSchwabBanner and returns its result.
 */
package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.domain.full.models.broker.FinancialInfoState
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio

/**
 * Each null list is replaced by an empty list, while containsSchwab passes through as given.
 */
internal suspend fun BannerBuilder.buildSchwabBanner(
    containsSchwab: Boolean,
    slaves: List<SlaveAutoPilotPortfolio>?,
    financialPortfolios: List<FinancialInfoState>?
) = createSchwabBanner(
    containsSchwab = containsSchwab,
    slavePortfolios = slaves.orEmpty(),
    portfolios = financialPortfolios.orEmpty()
)
