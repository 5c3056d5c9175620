/*
 * Paged request for portfolios filtered by optional tags, with forceUpdate and allowExpired flags.
 */
package finance.iris.autopilot.domain.base.models.portfolio.request

import finance.iris.autopilot.domain.base.base.entities.Request

data class DiscoverPortfolioTagsRequest(
    val limit: Int,
    val offset: Int,
    val tags: List<String>? = null,
    val forceUpdate: Boolean = false,
    val allowExpired: Boolean = false
) : Request {
    /**
     * Null tags give "discover_portfolio_tags_all"; tags [a, b] give
     * "discover_portfolio_tags_a_b"; paging is not included.
     */
    val temporalCacheKey: String =
        "discover_portfolio_tags_${tags?.joinToString("_") ?: "all"}"
}
