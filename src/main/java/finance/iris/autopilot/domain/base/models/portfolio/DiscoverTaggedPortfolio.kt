/*
 * Pairs a required portfolio list with a tag and priority, both nullable.
 */
package finance.iris.autopilot.domain.base.models.portfolio

data class DiscoverTaggedPortfolio(
    val tag: String?,
    val priority: Int?,
    val portfolios: List<MainPortfolio>,
)
