/*
 * Carries three lists of master portfolios plus a total AUM figure as a plain response value.
 */
package finance.iris.autopilot.domain.full.models.subscription

import finance.iris.autopilot.domain.base.base.entities.Response
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import kotlinx.serialization.Serializable

/**
 * Marked serializable so kotlinx.serialization can build it from encoded data.
 */
@Serializable
data class OffBoarding(
    val popularMasterPortfolios: List<MainPortfolio>,
    val instantMasterPortfolios: List<MainPortfolio>,
    val topPerformingMasterPortfolios: List<MainPortfolio>,
    val totalAUM: Double,
) : Response
