/*
 * Translates the domain's discover requests into Apollo GraphQL input objects for the leaderboard
 * query and the plain discover query. The leaderboard path wraps each field in Optional, so a null
 * value becomes Absent and the field is left out of the request rather than sent as an explicit
 * null. The plain discover input takes limit and offset unwrapped.
 */
package finance.iris.autopilot.data.repository.repositories.pilots.mapper

import com.apollographql.apollo.api.Optional
import com.jalbeVo.type.DiscoverPortfolioInput
import com.jalbeVo.type.RiskAssessment
import com.jalbeVo.type.StatsLeaderboardsInput
import com.jalbeVo.type.StatsSortBy
import com.jalbeVo.type.StatsSortOrder
import finance.iris.autopilot.data.helper.toStatsColumn
import finance.iris.autopilot.domain.base.models.portfolio.PortfolioSortBy
import finance.iris.autopilot.domain.base.models.portfolio.PortfolioSortOrder
import finance.iris.autopilot.domain.base.models.portfolio.request.DiscoverLeaderboardPortfolioRequest
import finance.iris.autopilot.domain.base.models.portfolio.request.DiscoverPortfolioRequest
import javax.inject.Inject

class DiscoverPortfoliosInputMapper @Inject constructor() {
    /**
     * statsColumns is always Present, even when the list is empty. An empty riskAssessments list
     * is turned into null first, so it becomes Absent: riskAssessments = [] omits the field, while
     * statsColumns = [] sends an empty list.
     */
    fun toStatsLeaderboardsInput(input: DiscoverLeaderboardPortfolioRequest) = StatsLeaderboardsInput(
        limit = Optional.presentIfNotNull(input.limit),
        offset = Optional.presentIfNotNull(input.offset),
        statsColumns = Optional.presentIfNotNull(input.statsColumns.map { it.toStatsColumn() }),
        riskAssessments = Optional.presentIfNotNull(if (input.riskAssessments.isEmpty()) null else input.riskAssessments.map {
            // Matches by constant name through Apollo's safeValueOf, so a domain name with no
            // GraphQL counterpart yields the generated unknown entry instead of throwing.
            RiskAssessment.safeValueOf(it.name)
        }),
        sortBy = Optional.presentIfNotNull(
            when (input.sortBy) {
                PortfolioSortBy.CALMAR -> StatsSortBy.calmar
                PortfolioSortBy.DOWN_DEV -> StatsSortBy.downDev
                PortfolioSortBy.DRAWDOWN -> StatsSortBy.drawdown
                PortfolioSortBy.PERFORMANCE -> StatsSortBy.performance
                PortfolioSortBy.BETA -> StatsSortBy.beta
                PortfolioSortBy.SHARPE -> StatsSortBy.sharpe
                PortfolioSortBy.SORTINO -> StatsSortBy.sortino
                PortfolioSortBy.STD_DEV -> StatsSortBy.stdDev
                PortfolioSortBy.TREYNOR -> StatsSortBy.treynor
                PortfolioSortBy.AGG_RISK -> StatsSortBy.aggRisk
                PortfolioSortBy.ALPHA -> StatsSortBy.alpha
                // COMING_SOON has no stats counterpart, so it maps to null and sortBy is left
                // Absent, while sortOrder below is always Present.
                PortfolioSortBy.COMING_SOON -> null
            }
        ),
        sortOrder = Optional.presentIfNotNull(
            when (input.sortOrder) {
                PortfolioSortOrder.ASC -> StatsSortOrder.asc
                PortfolioSortOrder.DESC -> StatsSortOrder.desc
            }
        )
    )

    fun toDiscoverPortfolioInput(input: DiscoverPortfolioRequest) = DiscoverPortfolioInput(
        limit = input.limit, offset = input.offset
    )

}
