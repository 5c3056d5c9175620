/*
 * Warms data for a set of teams by running lookups concurrently and discarding their results. The
 * execution has two phases: first it loads subscriptions that lack an annual price while
 * collecting the requested teams' image URLs. It then uses both results to download missing
 * images, fetch paywall challenges for teams without a subscription product, and fetch
 * upgrade-plan info per subscription, all in parallel. The second phase depends on both
 * first-phase results, so the first phase must finish before the second starts.
 */
package finance.iris.autopilot.domain.full.usecase.cache

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.models.subscription.SubscriptionDetail
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.models.user.User
import finance.iris.autopilot.domain.full.repositories.background.BackgroundRepository
import finance.iris.autopilot.domain.full.repositories.subscription.SubscriptionRepository
import finance.iris.autopilot.domain.full.usecase.pilots.GetAllPilotsFromLocalUseCase
import finance.iris.autopilot.domain.full.usecase.subscription.GetPaywallChallengeByTeamKeyUseCase
import finance.iris.autopilot.domain.full.usecase.subscription.GetUpgradePlanSubscriptionInfoUseCase
import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionFromLocalUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class PreloadTeamDataUseCase @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository,
    private val getUpgradePlanSubscriptionInfoUseCase: GetUpgradePlanSubscriptionInfoUseCase,
    private val getPaywallChallengeByTeamKeyUseCase: GetPaywallChallengeByTeamKeyUseCase,
    private val getUserSessionFromLocalUseCase: GetUserSessionFromLocalUseCase,
    private val getAllPilotsFromLocalUseCase: GetAllPilotsFromLocalUseCase,
    private val backgroundRepository: BackgroundRepository,
    @param:IoDispatcher private val dispatcher: CoroutineDispatcher
) : SuspendUseCase<PreloadTeamDataUseCase.Params, NoResponse>(dispatcher) {

    /**
     * Both flags default to true. An empty teamKeys means no images are gathered and no paywall
     * challenges are requested.
     */
    data class Params(
        val loadUpgradeToYearly: Boolean = true,
        val loadPaywallChallenge: Boolean = true,
        val teamKeys: List<Int> = emptyList()
    ) : Request

    /**
     * Everything runs inside one coroutineScope. An exception thrown by any child cancels its
     * siblings and propagates out, rather than becoming a failed Result.
     */
    override suspend fun execute(parameters: Params): Result<NoResponse> = coroutineScope {
        val subscriptionsDeferred = async { loadSubscriptionsWithoutAnnualPrice() }
        val imagesDeferred = async { getImagesFromTeams(parameters.teamKeys) }

        val allSubscriptions = subscriptionsDeferred.await()
        val images = imagesDeferred.await()
        // Only the URLs the background repository reports as missing are passed on for download.
        val missingImages = backgroundRepository.getMissingImages(images)
        // Only the first product of each subscription counts. Subscriptions with no products or a
        // null teamKey add no key.
        val productTeamKeys = allSubscriptions.mapNotNull { it.products.firstOrNull()?.teamKey }
        // Teams already covered by a subscription product get no paywall challenge
        val allPaywall = parameters.teamKeys.minus(productTeamKeys.toSet())

        // The three jobs are independent of each other, and awaitAll waits for all of them before
        // success is returned.
        listOf(
            async { if (missingImages.isNotEmpty()) backgroundRepository.downloadImages(missingImages) },
            async { loadPaywallChallenges(allPaywall, parameters.loadPaywallChallenge) },
            async { loadUpgradePlans(allSubscriptions, parameters.loadUpgradeToYearly) }
        ).awaitAll()

        return@coroutineScope Result.success(NoResponse())
    }

    private suspend fun loadSubscriptionsWithoutAnnualPrice(): List<SubscriptionDetail> =
        coroutineScope {
            // A missing session or a non-User value yields no subscriptions. In that case no
            // upgrade plans load, and every requested team is treated as needing a paywall
            // challenge.
            val user = getUserSessionFromLocalUseCase.invoke(NoRequest()).getOrNull() as? User
                ?: return@coroutineScope emptyList()

            val products = user.subscription?.products ?: emptyList()
            // A user without subscription products skips the repository call entirely.
            if (products.isEmpty()) return@coroutineScope emptyList()

            val allSubscriptions = subscriptionRepository.getSubscriptionsDetail(false).getOrNull() ?: emptyList()
            // A detail with no products also passes this filter, because firstOrNull gives null
            // and the comparison with null is then true.
            allSubscriptions.filter { detail ->
                detail.products.firstOrNull()?.getAnnualPrice() == null
            }
        }

    private suspend fun getImagesFromTeams(teamKeys: List<Int>): List<String> = coroutineScope {
        // A failed lookup yields no images.
        val allTeams = getAllPilotsFromLocalUseCase.invoke(NoRequest()).getOrNull()
        val teamItems = allTeams?.dataList ?: return@coroutineScope emptyList()
        // For each matching team, this collects each portfolio's large and regular profile image
        // followed by the company image, skipping nulls. Duplicate URLs are kept.
        teamItems.filter { it.teamKey in teamKeys }.flatMap { team ->
            team.portfolios.flatMap { listOfNotNull(it.autopilotMasterPortfolio?.profileImageLargeUrl, it.autopilotMasterPortfolio?.profileImageUrl) } + listOfNotNull(team.companyImageUrl)
        }
    }

    private suspend fun loadPaywallChallenges(teamKeys: List<Int>, shouldLoad: Boolean): Unit =
        coroutineScope {
            // When the flag is false, no challenge is requested.
            if (!shouldLoad) return@coroutineScope

            // Each team is fetched concurrently. Failed lookups become null and are ignored.
            teamKeys.map { teamKey ->
                async { getPaywallChallengeByTeamKeyUseCase.invoke(GetPaywallChallengeByTeamKeyUseCase.Params(teamKey)).getOrNull() }
            }.awaitAll()
        }

    private suspend fun loadUpgradePlans(
        allSubscriptions: List<SubscriptionDetail>,
        shouldLoad: Boolean
    ): Unit = coroutineScope {
        if (!shouldLoad) return@coroutineScope
        // This runs one concurrent request per subscription id, and failures are swallowed by
        // getOrNull.
        allSubscriptions.map { subscription ->
            async { getUpgradePlanSubscriptionInfoUseCase.invoke(GetUpgradePlanSubscriptionInfoUseCase.Params(subscription.subscriptionId)).getOrNull() }
        }.awaitAll()
    }
}
