/*
 * Preloads data for a set of portfolio keys. It fetches the portfolios and the review-pilot view
 * option concurrently, collects image URLs from the portfolios, and asks the background repository
 * which images are missing. It then downloads the missing images while, if the view option shows
 * the graph immediately, it also loads cumulative performance for each key, and it waits for both.
 * Failed results from the use cases are dropped through getOrNull, not returned as errors.
 */
package finance.iris.autopilot.domain.full.usecase.cache

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.models.remoteConfig.ReviewPilotViewOption
import finance.iris.autopilot.domain.base.usecase.config.ReviewPilotViewOptionUseCase
import finance.iris.autopilot.domain.base.usecase.pilots.GetCumulativePerformanceByPortfolioKeyUseCase
import finance.iris.autopilot.domain.full.base.entities.ListRequest
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.repositories.background.BackgroundRepository
import finance.iris.autopilot.domain.full.usecase.pilots.GetPortfoliosByKeysUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class PreloadPortfolioDataUseCase @Inject constructor(
    private val reviewPilotViewOptionUseCase: ReviewPilotViewOptionUseCase,
    private val getCumulativePerformanceByPortfolioKeyUseCase: GetCumulativePerformanceByPortfolioKeyUseCase,
    private val getPortfoliosByKeys: GetPortfoliosByKeysUseCase,
    private val backgroundRepository: BackgroundRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : SuspendUseCase<PreloadPortfolioDataUseCase.Params, NoResponse>(dispatcher) {

    data class Params(
        val loadUpgradeToYearly: Boolean = true,
        val loadPaywallChallenge: Boolean = true,
        val portfoliosKey: List<Int> = emptyList(),
    ) : Request

    override suspend fun execute(parameters: Params): Result<NoResponse> = coroutineScope {
        val deferredPortfolios = async { getPortfoliosByKeys(ListRequest(parameters.portfoliosKey)).getOrNull() }
        val deferredReviewPilotOption = async {
            // A failed or null lookup falls back to BASELINE, so the performance preload then
            // follows BASELINE's isGraphImmediatelyVisible.
            reviewPilotViewOptionUseCase(NoRequest()).getOrNull() ?: ReviewPilotViewOption.BASELINE
        }

        // Each portfolio adds up to three URLs (large and regular master-portfolio profile images,
        // then the team's company image), skipping nulls; for example, a portfolio with no team
        // and both profile URLs adds two. A failed portfolio fetch gives an empty list.
        val imageUrlsToDownload =
            deferredPortfolios.await()?.dataList?.flatMap {
                listOfNotNull(
                    it.autopilotMasterPortfolio?.profileImageLargeUrl,
                    it.autopilotMasterPortfolio?.profileImageUrl,
                ) + listOfNotNull(it.team?.companyImageUrl)
            } ?: listOf()

        val missingImages = backgroundRepository.getMissingImages(imageUrlsToDownload)
        val deferredReviewPilotOptionValue = deferredReviewPilotOption.await()

        // Both branches run concurrently inside the outer coroutineScope, so an exception thrown
        // in one cancels the other.
        listOf(
            async {
                if (missingImages.isNotEmpty()) backgroundRepository.downloadImages(missingImages)
            },
            async {
                loadPortfolioPerformance(parameters.portfoliosKey, deferredReviewPilotOptionValue)
            },
        ).awaitAll()

        Result.success(NoResponse())
    }

    private suspend fun loadPortfolioPerformance(
        portfoliosKey: List<Int>,
        loadReviewPilot: ReviewPilotViewOption,
    ) {
        coroutineScope {
            // If the graph is not shown immediately, nothing is loaded. Otherwise each key is
            // fetched in its own async and the results are discarded.
            if (loadReviewPilot.isGraphImmediatelyVisible) {
                portfoliosKey.map {
                    async {
                        getCumulativePerformanceByPortfolioKeyUseCase(
                            GetCumulativePerformanceByPortfolioKeyUseCase.Params(
                                it,
                            ),
                        ).getOrNull()
                    }
                }.awaitAll()
            }
        }
    }
}
