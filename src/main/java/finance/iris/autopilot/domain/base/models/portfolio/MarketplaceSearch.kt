/*
 * Marketplace search result holding matching teams and portfolios plus an optional private
 * portfolio, typed as a Response.
 */
package finance.iris.autopilot.domain.base.models.portfolio

import finance.iris.autopilot.domain.base.base.entities.Response
import finance.iris.autopilot.domain.base.models.team.Team

data class MarketplaceSearch(
    val teams: List<Team>,
    val portfolios: List<MainPortfolio>,
    val privatePortfolio: MainPortfolio?,
) : Response
