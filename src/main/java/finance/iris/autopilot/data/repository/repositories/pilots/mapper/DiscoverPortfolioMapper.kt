/*
 * Maps discover query results to the domain model, to a cached entity, and from that entity back
 * to the domain. The network-to-domain path sends each section through the portfolio, tagged,
 * leaderboard and team mappers. The network-to-local path stores key lists together with full
 * local portfolio lists for popular, trending and new, plus leaderboard entities scoped to the
 * current filter. Callers set the mutable riskTolerances and currentFilter before mapping.
 * riskTolerances reaches both domain paths, while currentFilter goes into the entity and its
 * leaderboard keys.
 */
package finance.iris.autopilot.data.repository.repositories.pilots.mapper

import com.jalbeVo.DiscoverPortfolioQuery
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.data.local.entities.pilot.DiscoverPortfolioEntity
import finance.iris.autopilot.data.repository.base.BaseRepositoryMapper
import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance
import finance.iris.autopilot.domain.base.models.portfolio.DiscoverLeaderboardPortfolio
import finance.iris.autopilot.domain.base.models.portfolio.DiscoverPortfolio
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import javax.inject.Inject
import kotlin.time.Clock

class DiscoverPortfolioMapper @Inject constructor(
    private val mainPortfolioMapper: MainPortfolioMapper,
    private val taggedPortfolioMapper: DiscoverTaggedPortfolioMapper,
    private val leaderboardPortfolioMapper: DiscoverLeaderboardPortfolioMapper,
    private val teamMapper: TeamMapper
) : BaseRepositoryMapper<DiscoverPortfolioEntity, DiscoverPortfolioQuery.DiscoverPortfolio, DiscoverPortfolio>() {

    /**
     * This is shared mutable state that is not read from the query. Because the mapper is an
     * injected instance, a value set once applies to every later domain mapping until it is
     * replaced.
     */
    var riskTolerances: List<RiskTolerance>? = null
    /**
     * A null filter is stored as a null filterKey on the entity, but the leaderboard mapper
     * receives an empty string, so its keys end in "_".
     */
    var currentFilter: String? = null

    /**
     * Null lists become empty and null items or fragments are dropped. teamByDeeplink stays null
     * when the query has no team fragment.
     */
    override fun serviceToDomain(discoverPortfolio: DiscoverPortfolioQuery.DiscoverPortfolio): DiscoverPortfolio {

        return DiscoverPortfolio(
            popular = discoverPortfolio.popular?.mapNotNull {
                it?.portfolioFragment?.let { fragment -> mainPortfolioMapper.serviceToDomain(fragment) }
            }.orEmpty(),
            tagged = discoverPortfolio.tagged?.mapNotNull {
                it?.tagsPortfolioFragment?.let { fragment -> taggedPortfolioMapper.serviceToDomain(fragment) }
            }.orEmpty(),
            trending = discoverPortfolio.trending?.mapNotNull {
                it?.portfolioFragment?.let { fragment -> mainPortfolioMapper.serviceToDomain(fragment) }
            }.orEmpty(),
            new = discoverPortfolio.new?.mapNotNull {
                it?.portfolioFragment?.let { fragment -> mainPortfolioMapper.serviceToDomain(fragment) }
            }.orEmpty(),
            leaderboard = leaderboardPortfolioMapper.toDiscoverLeaderboardPortfolio(
                discoverPortfolio.statsLeaderboards?.statsLeaderboardsFragment,
                riskTolerances
            ),
            teamByDeeplink = discoverPortfolio.teamGet?.teamFragment?.let { fragment -> teamMapper.serviceToDomain(fragment) }
        )
    }

    /**
     * Delegates to toEntityFromQuery, which also fills the leaderboard and full portfolio lists.
     */
    override fun serviceToLocal(service: DiscoverPortfolioQuery.DiscoverPortfolio): DiscoverPortfolioEntity = toEntityFromQuery(service)

    override fun localToDomain(local: DiscoverPortfolioEntity): DiscoverPortfolio = toDomain(local)

    /**
     * The parameter is Any, and the cast throws ClassCastException for any other type. The only
     * caller shown passes the query type.
     */
    private fun toEntityFromQuery(data: Any): DiscoverPortfolioEntity {
        val discoverPortfolio = data as DiscoverPortfolioQuery.DiscoverPortfolio

        // Fragments are kept unmapped so the same lists feed both the key lists and the full local
        // portfolio lists.
        val popularPortfolios = discoverPortfolio.popular?.mapNotNull {
            it?.portfolioFragment
        }.orEmpty()

        val trendingPortfolios = discoverPortfolio.trending?.mapNotNull {
            it?.portfolioFragment
        }.orEmpty()

        val newPortfolios = discoverPortfolio.new?.mapNotNull {
            it?.portfolioFragment
        }.orEmpty()

        // The key lists drop portfolios whose key is null.
        val portfolio = DiscoverPortfolioEntity(
            tagged = discoverPortfolio.tagged?.mapNotNull {
                // Null tag entries are skipped, and each remaining tagsPortfolioFragment goes
                // straight to the tagged mapper.
                it?.let { tag -> taggedPortfolioMapper.serviceToLocal(tag.tagsPortfolioFragment) }
            }.orEmpty(),
            trending = trendingPortfolios.mapNotNull { it.portfolioKey },
            popular = popularPortfolios.mapNotNull { it.portfolioKey },
            new = newPortfolios.mapNotNull { it.portfolioKey },
            filterKey = currentFilter,
            lastUpdatedAt = Clock.System.now().toEpochMilliseconds()
        )

        // leaderboardKey values depend on filterKey, so currentFilter must be set before this
        // runs.
        portfolio.statsLeaderboard = leaderboardPortfolioMapper.toStatsLeaderboardEntities(
            discoverPortfolio.statsLeaderboards?.statsLeaderboardsFragment,
            portfolio.filterKey.orEmpty()
        )

        portfolio.topPortfolios = mainPortfolioMapper.mapServiceListToLocal(popularPortfolios)
        portfolio.featuredPortfolios = mainPortfolioMapper.mapServiceListToLocal(trendingPortfolios)
        portfolio.recentPortfolios = mainPortfolioMapper.mapServiceListToLocal(newPortfolios)

        return portfolio
    }

    /**
     * Rebuilds from cache only, so teamByDeeplink is always null here, and risk tolerances come
     * from the current riskTolerances field rather than the entity.
     */
    fun toDomain(data: DiscoverPortfolioEntity): DiscoverPortfolio {
        return DiscoverPortfolio(
            popular = data.topPortfolios?.map { mainPortfolioMapper.localToDomain(it) }.orEmpty(),
            tagged = data.tagged?.map { taggedPortfolioMapper.localToDomain(it) }.orEmpty(),
            trending = data.featuredPortfolios?.map { mainPortfolioMapper.localToDomain(it) }.orEmpty(),
            new = data.recentPortfolios?.map { mainPortfolioMapper.localToDomain(it) }.orEmpty(),
            leaderboard = DiscoverLeaderboardPortfolio(
                spanPortfolios = data.statsLeaderboard.orEmpty().map {
                    // The span is restored with fromString from the name stored by
                    // toStatsLeaderboardEntities. A null ignoredItems gives an empty portfolio
                    // list.
                    DiscoverLeaderboardPortfolio.SpanPortfolios(
                        span = MainPortfolio.PortfolioPerformanceSpan.fromString(it.span),
                        portfolios = it.ignoredItems.orEmpty().map { pro ->
                            leaderboardPortfolioMapper.mainPortfolioMapper.localToDomain(
                                pro
                            )
                        }
                    )
                },
                riskAssessment = riskTolerances
            ),
            teamByDeeplink = null
        )
    }
}
