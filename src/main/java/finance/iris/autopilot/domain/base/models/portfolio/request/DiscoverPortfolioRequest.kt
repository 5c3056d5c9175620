/*
 * Plain paging request for discovering portfolios, carrying only limit and offset.
 */
package finance.iris.autopilot.domain.base.models.portfolio.request

import finance.iris.autopilot.domain.base.base.entities.Request

data class DiscoverPortfolioRequest(
    val limit: Int,
    val offset: Int
) : Request
