/*
 * Builds per-span leaderboard data from a stats leaderboards fragment, as domain models for
 * display or as local entities for the cache. Each method first maps every portfolio in the
 * fragment once through MainPortfolioMapper and indexes the results by portfolio key. It then
 * walks each leaderboard, turns its stats column into a discover-leaderboard span and resolves the
 * leaderboard's portfolio keys against that index. A leaderboard with an empty key list or no
 * resolvable span is dropped. The class keeps no state between calls.
 */
package finance.iris.autopilot.data.repository.repositories.pilots.mapper

import com.jalbeVo.fragment.StatsLeaderboardsFragment
import finance.iris.autopilot.data.helper.toPerformanceSpan
import finance.iris.autopilot.data.local.entities.pilot.StatsLeaderboardEntity
import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance
import finance.iris.autopilot.domain.base.models.portfolio.DiscoverLeaderboardPortfolio
import javax.inject.Inject
import kotlin.time.Clock

class DiscoverLeaderboardPortfolioMapper @Inject constructor(
    val mainPortfolioMapper: MainPortfolioMapper
) {
    fun toDiscoverLeaderboardPortfolio(
        statsLeaderboard: StatsLeaderboardsFragment?,
        riskTolerances: List<RiskTolerance>?
    ): DiscoverLeaderboardPortfolio {
        // A null fragment or null portfolio list yields an empty index, and a null leaderboard
        // list later yields no span portfolios.
        val portfolios = statsLeaderboard?.allPortfolios.orEmpty()

        // Index portfolios by key so each leaderboard can resolve its entries
        val indexPortfolios = portfolios.associate { portfolio ->
            val portfolioKey = portfolio?.portfolioFragment?.portfolioKey
            // A null entry or fragment maps to a null value, and its key may be null too, so the
            // index can hold null keys and null values.
            val domainPortfolio = portfolio?.portfolioFragment?.let {
                mainPortfolioMapper.serviceToDomain(it)
            }

            // associate keeps the last pair for a repeated key, so if key A appears twice the
            // later portfolio wins.
            portfolioKey to domainPortfolio
        }

        val spanWithPortfolios = statsLeaderboard?.leaderboards?.mapNotNull { leaderboards ->
            leaderboards?.statsLeaderboardFragment?.let { leaderboard ->
                val spanIgnored = leaderboard.portfolioKeys.orEmpty()
                // Empty key lists are rejected before the span conversion runs.
                if (spanIgnored.isNotEmpty()) {
                    // Either a null span from toPerformanceSpan or a null discoverLeaderboard
                    // drops this leaderboard through the outer mapNotNull.
                    leaderboard.statsColumn.toPerformanceSpan()?.discoverLeaderboard?.let { leaderboardSpan ->
                        val ignoredItems = leaderboard.portfolioKeys.orEmpty().mapNotNull { indexPortfolios[it] }
                        // Keys missing from the index or mapped to null are skipped, so keys [A,
                        // B, C] with B absent give portfolios [A, C], in the leaderboard's order.
                        DiscoverLeaderboardPortfolio.SpanPortfolios(
                            span = leaderboardSpan,
                            portfolios = ignoredItems
                        )
                    }
                } else null
            }
        }.orEmpty()

        // riskTolerances passes through unchanged and may be null.
        return DiscoverLeaderboardPortfolio(
            spanPortfolios = spanWithPortfolios,
            riskAssessment = riskTolerances
        )
    }

    fun toStatsLeaderboardEntities(
        statsLeaderboard: StatsLeaderboardsFragment?,
        filterKey: String
    ): List<StatsLeaderboardEntity> {
        val statsEntities = mutableListOf<StatsLeaderboardEntity>()
        val portfolios = statsLeaderboard?.allPortfolios.orEmpty()

        // Index portfolio entities by key so each leaderboard can resolve its entries
        val indexPortfolios = portfolios.associate { portfolio ->
            val portfolioKey = portfolio?.portfolioFragment?.portfolioKey
            val domainPortfolio = portfolio?.portfolioFragment?.let {
                mainPortfolioMapper.serviceToLocal(it)
            }

            portfolioKey to domainPortfolio
        }


        // This loop checks the span before the empty key list, the reverse of the domain method,
        // but the outcome is the same: both a span and at least one key are needed.
        statsLeaderboard?.leaderboards?.forEach { leaderboards ->
            leaderboards?.statsLeaderboardFragment?.let { leaderboard ->
                val portfolioKeys = leaderboard.portfolioKeys
                leaderboard.statsColumn.toPerformanceSpan()?.discoverLeaderboard?.let { leaderboardSpan ->
                    if (portfolioKeys.orEmpty().isNotEmpty()) {
                        // The key joins span name and filter, so a span named S under filter "all"
                        // gives "S_all". Null portfolio keys are dropped, and lastUpdatedAt is the
                        // current epoch time in milliseconds.
                        val entity = StatsLeaderboardEntity(
                            leaderboardKey = leaderboardSpan.name + "_" + filterKey,
                            span = leaderboardSpan.name,
                            filterKey = filterKey,
                            portfolioKeys = portfolioKeys.orEmpty().filterNotNull(),
                            lastUpdatedAt = Clock.System.now().toEpochMilliseconds()
                        )

                        entity.ignoredItems =
                            portfolioKeys.orEmpty().mapNotNull { indexPortfolios[it] }
                        statsEntities.add(entity)

                    }
                }
            }
        }

        // The list is empty when no leaderboard has both a span and keys.
        return statsEntities
    }
}
