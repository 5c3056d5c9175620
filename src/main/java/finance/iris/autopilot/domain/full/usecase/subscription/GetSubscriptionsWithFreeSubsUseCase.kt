/*
 * Combines the user's subscriptions with the teams from slave autopilot portfolio data, so that
 * each team appears once with either its real subscription or a generated free placeholder.
 * Subscriptions are fetched first, then portfolio data, and team ids from both sources are merged
 * and looked up concurrently. The output order follows the merged team ids, and subscriptions are
 * matched to teams only by their first product's team key.
 */
package finance.iris.autopilot.domain.full.usecase.subscription

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.base.utils.toListResponse
import finance.iris.autopilot.domain.base.models.pricing.Product
import finance.iris.autopilot.domain.base.models.pricing.ProductBillingDefault
import finance.iris.autopilot.domain.base.models.subscription.SubscriptionDetail
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository
import finance.iris.autopilot.domain.full.repositories.pilots.TeamsRepository
import finance.iris.autopilot.domain.full.repositories.subscription.SubscriptionRepository
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.firstOrNull

class GetSubscriptionsWithFreeSubsUseCase @Inject constructor(
    private val repository: SubscriptionRepository,
    private val homeRepository: HomeRepository,
    internal val teamsRepository: TeamsRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) :
    SuspendUseCase<ForceUpdate, ListResponse<SubscriptionDetail>>(dispatcher) {
    override suspend fun execute(parameters: ForceUpdate): Result<ListResponse<SubscriptionDetail>> {
        return coroutineScope {
            val subscriptionsResult = repository.getSubscriptionsDetail(parameters.force)
            // Only the first emission of the flow is used; an empty flow gives null, which is
            // treated the same as having no portfolios.
            val userHomeResult = homeRepository.getSlaveAutopilotPortfolioData().firstOrNull()

            var slaveAutopilotPortfolios =
                userHomeResult?.slaveAutoPilotPortfolios.orEmpty()

            // With a failed fetch or no portfolios, the subscription result is passed on without
            // team lookups or placeholders, so a failure here propagates.
            if (subscriptionsResult.isFailure || slaveAutopilotPortfolios.isEmpty()) {
                return@coroutineScope subscriptionsResult.toListResponse()
            }


            val subscriptions = subscriptionsResult.getOrNull().orEmpty()


            val subsTeamIds = mutableListOf<Int>().apply {
                slaveAutopilotPortfolios.forEach { add(it.teamKey) }
            }


            // Only a subscription's first product counts; subscriptions with no products add no
            // key.
            val teamsKeys = mutableListOf<Int>().apply {
                subscriptions.forEach { item ->
                    item.products.firstOrNull()?.let {
                        this.add(it.teamKey)
                    }
                }
            }
            // Portfolio teams come before subscription teams, and distinct keeps first-seen order,
            // so ids [3, 5] and [5, 7] become [3, 5, 7]. Each lookup runs in its own async child
            // of coroutineScope; awaitAll keeps that order, and a failed lookup becomes null.
            val teams = (subsTeamIds + teamsKeys)
                .distinct()
                .map { teamId ->
                    async {
                        teamsRepository.getTeamById(teamId).toResult().getOrNull()
                    }
                }.awaitAll()
            // Teams without a subscription get a placeholder free subscription
            Result.success(buildList {
                // For ids [3, 5, 7] with subscriptions on 5 and 7, team 3 gets a placeholder with
                // fresh random ids on each call, while 5 and 7 get the first matching
                // subscription.
                teams.forEach { team ->
                    add(
                        subscriptions.find { it.products.firstOrNull()?.teamKey == team?.teamKey }
                            ?: SubscriptionDetail(
                                overDueAmount = 0.0,
                                subscriptionId = UUID.randomUUID().toString(),
                                renewalText = "Upgrade to never miss a trade.",
                                paymentMethod = null,
                                products = listOf(
                                    Product(
                                        id = UUID.randomUUID().toString(),
                                        name = "${team?.title} Free",
                                        teamKey = team?.teamKey.orEmpty(),
                                        billingDefault = ProductBillingDefault.Flat(emptyMap()),
                                        emptyList(),
                                        emptyList()
                                    )
                                )
                            )
                    )
                }
            }.toListResponse())
        }
    }
}
