/*
 * Loads the discover screen's portfolio sections (tagged, popular, trending, new and leaderboard)
 * through one repository call, then caches their images in the background. execute chooses between
 * a forced refresh, a deeplink load and a normal load, and all three go through
 * loadDiscoveryPortfolios. When the repository reports a fresh network result, cached performance
 * is expired for each distinct portfolio key. Image work is launched on the application scope, so
 * it can outlive the caller. On the deeplink path the team is attached only when fresh data could
 * not be loaded.
 */
package finance.iris.autopilot.domain.base.usecase.discoverPortfolio

import finance.iris.autopilot.domain.base.annotations.ApplicationScope
import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance
import finance.iris.autopilot.domain.base.models.portfolio.DiscoverPortfolio
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.base.models.portfolio.PortfolioSortBy
import finance.iris.autopilot.domain.base.models.portfolio.PortfolioSortOrder
import finance.iris.autopilot.domain.base.models.portfolio.request.DiscoverLeaderboardPortfolioRequest
import finance.iris.autopilot.domain.base.models.portfolio.request.DiscoverPortfolioRequest
import finance.iris.autopilot.domain.base.models.portfolio.request.DiscoverPortfolioTagsRequest
import finance.iris.autopilot.domain.base.repository.pilots.BaseTeamsRepository
import finance.iris.autopilot.domain.base.repository.pilots.DiscoverPortfoliosRepository
import finance.iris.autopilot.domain.base.repository.services.CacheImageRepository
import finance.iris.autopilot.domain.base.utils.ResultDomain
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

class LoadDiscoverPortfoliosUseCase @Inject constructor(
    private val discoverPortfoliosRepository: DiscoverPortfoliosRepository,
    internal val backgroundRepository: CacheImageRepository,
    private val teamsRepository: BaseTeamsRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher,
    @ApplicationScope private val applicationScope: CoroutineScope
) : SuspendUseCase<LoadDiscoverPortfoliosUseCase.Parameters, DiscoverPortfolio>(dispatcher) {

    /**
     * With the defaults every section is requested at offset 0 with limit 6. A null riskTolerance
     * becomes an empty list for the leaderboard, and forceUpdate takes priority over
     * teamKeyDeeplink in execute.
     */
    data class Parameters(
        val initialOffset: Int = 0,
        val initialLimit: Int = 6,
        val spanPortfolios: List<MainPortfolio.PortfolioPerformanceSpan> = MainPortfolio.PortfolioPerformanceSpan.activeSpans,
        val riskTolerance: List<RiskTolerance>? = null,
        val sortBy: PortfolioSortBy = PortfolioSortBy.PERFORMANCE,
        val sortOrder: PortfolioSortOrder = PortfolioSortOrder.DESC,
        val teamKeyDeeplink: Int? = null,
        val forceUpdate: Boolean = false
    ) : Request

    /**
     * Holds one request per section; the repository receives them by name in
     * loadDiscoveryPortfolios.
     */
    data class PortfolioRequests(
        val tagged: DiscoverPortfolioTagsRequest,
        val popular: DiscoverPortfolioRequest,
        val trending: DiscoverPortfolioRequest,
        val new: DiscoverPortfolioRequest,
        val leaderboard: DiscoverLeaderboardPortfolioRequest
    )

    /**
     * Every section shares the same limit and offset, so Parameters() yields five requests at
     * limit 6 and offset 0. Only the leaderboard request carries spans, risk filters and sorting.
     */
    private fun createPortfolioRequests(parameters: Parameters): PortfolioRequests {
        val requestLimit = parameters.initialLimit
        val requestOffset = parameters.initialOffset
        return PortfolioRequests(
            DiscoverPortfolioTagsRequest(requestLimit, requestOffset, null),
            DiscoverPortfolioRequest(parameters.initialLimit, parameters.initialOffset),
            DiscoverPortfolioRequest(parameters.initialLimit, parameters.initialOffset),
            DiscoverPortfolioRequest(parameters.initialLimit, parameters.initialOffset),
            DiscoverLeaderboardPortfolioRequest(
                limit = parameters.initialLimit,
                offset = parameters.initialOffset,
                statsColumns = parameters.spanPortfolios,
                riskAssessments = parameters.riskTolerance ?: emptyList(),
                sortBy = parameters.sortBy,
                sortOrder = parameters.sortOrder,
            )
        )
    }

    /**
     * URLs keep first-seen order across popular, trending, new, tagged and leaderboard, nulls are
     * dropped, and repeats collapse. For example, two portfolios with the same team image give
     * that URL once.
     */
    internal fun extractUniqueImages(portfolio: DiscoverPortfolio): List<String> {
        return getAllPortfolios(portfolio)
            .asSequence()
            .flatMap { getImageUrls(it) }
            .filterNotNull()
            .distinct()
            .toList()
    }

    /**
     * Null popular, trending or new lists count as empty here. Portfolios that appear in several
     * sections are kept every time, since duplicates are removed later at the URL level.
     */
    private fun getAllPortfolios(portfolio: DiscoverPortfolio): List<MainPortfolio> {
        return buildList {
            addAll(portfolio.popular.orEmpty())
            addAll(portfolio.trending.orEmpty())
            addAll(portfolio.new.orEmpty())
            addAll(portfolio.tagged.flatMap { it.portfolios })
            addAll(portfolio.leaderboard.spanPortfolios.flatMap { it.portfolios })
        }
    }

    /**
     * Yields three candidates per portfolio; each is null when the master portfolio or team is
     * missing.
     */
    private fun getImageUrls(portfolio: MainPortfolio): Sequence<String?> = sequence {
        yield(portfolio.autopilotMasterPortfolio?.profileImageUrl)
        yield(portfolio.autopilotMasterPortfolio?.profileImageLargeUrl)
        yield(portfolio.team?.companyImageUrl)
    }

    /**
     * Never forces an update.
     */
    private suspend fun handleDeeplinkScenario(parameters: Parameters): Result<DiscoverPortfolio> {
        val processedPortfolios = loadAndProcessPortfolios(parameters, false)

        // A fresh network success is returned as is, without the deeplinked team.
        if (processedPortfolios.isSuccess() && processedPortfolios.isRefreshedFromNetworkSuccess()) {
            return processedPortfolios.toResult()
        }

        // Attach the deeplinked team when fresh data could not be loaded
        val teamResponse = discoverPortfoliosRepository.loadTeamByDeeplink(parameters.teamKeyDeeplink)
        // If the portfolio load failed, map leaves the failure unchanged and the team response is
        // discarded. If only the team lookup failed, teamByDeeplink is set to null.
        return processedPortfolios.toResult()
            .map { it.copy(teamByDeeplink = teamResponse.getOrNull()) }
    }

    private suspend fun loadAndProcessPortfolios(
        parameters: Parameters,
        forceUpdate: Boolean,
    ): ResultDomain<DiscoverPortfolio> {
        // Loading finishes before image processing starts. processPortfoliosAndImages only
        // launches a job, so this returns without waiting for any downloads.
        val result = loadDiscoveryPortfolios(parameters, forceUpdate)
        processPortfoliosAndImages(result)
        return result
    }

    private suspend fun loadDiscoveryPortfolios(
        parameters: Parameters,
        forceUpdate: Boolean,
    ): ResultDomain<DiscoverPortfolio> {
        val requests = createPortfolioRequests(parameters)

        val result = discoverPortfoliosRepository.loadDiscoverPortfolios(
            taggedInput = requests.tagged,
            popularInput = requests.popular,
            trendingInput = requests.trending,
            newInput = requests.new,
            leaderBoardInput = requests.leaderboard,
            teamKeyDeeplink = parameters.teamKeyDeeplink,
            forceUpdate = forceUpdate
        )

        // Cached or failed results leave cached performance untouched.
        if (result.isRefreshedFromNetworkSuccess()) {
            // distinctBy on portfolioKey means each key is expired once, even when a portfolio
            // appears in several sections. Portfolios without a key are grouped together and then
            // skipped by the null check.
            result.toResult().getOrNull()?.let { portfolio ->
                val allPortfolios = buildList {
                    addAll(portfolio.new)
                    addAll(portfolio.popular)
                    addAll(portfolio.trending)
                    addAll(portfolio.tagged.flatMap { it.portfolios })
                    addAll(portfolio.leaderboard.spanPortfolios.flatMap { it.portfolios })
                }.distinctBy { it.portfolioKey }

                // Fresh data arrived, so cached performance of every listed portfolio is outdated
                allPortfolios.forEach { portfolio ->
                    portfolio.portfolioKey?.let { teamsRepository.expirePerformanceByPortfolioKey(it.toInt()) }
                }
            }
        }

        return result
    }

    private fun processPortfoliosAndImages(result: ResultDomain<DiscoverPortfolio>) {
        // NonCancellable on the application scope keeps image work running even if the caller's
        // coroutine is cancelled.
        applicationScope.launch(NonCancellable) {
            result.toResult().getOrNull()?.let { portfolio ->
                val uniqueImages = extractUniqueImages(portfolio)
                // Fresh data downloads every URL, while other results only re-check and re-fetch
                // images that previously failed.
                if (result.isRefreshedFromNetworkSuccess()) {
                    backgroundRepository.downloadImages(uniqueImages)
                } else {
                    backgroundRepository.validateAndRedownloadFailed(uniqueImages)
                }
            }
        }
    }

    override suspend fun execute(parameters: Parameters): Result<DiscoverPortfolio> {
        return when {
            // forceUpdate is checked first, so a forced refresh that also has a deeplink key
            // returns without looking up the team.
            parameters.forceUpdate -> loadAndProcessPortfolios(parameters, true).toResult()
            parameters.teamKeyDeeplink != null -> handleDeeplinkScenario(parameters)
            else -> loadAndProcessPortfolios(parameters, false).toResult()
        }
    }
}
