package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.repository.pilots.BaseTeamsRepository
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.domain.full.models.home.TradeStatus
import finance.iris.autopilot.domain.full.models.user.User
import finance.iris.autopilot.domain.full.models.user.UserBanner
import finance.iris.autopilot.domain.full.models.utils.WarningPromptStyle
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetSubscriptionBannerCopyUseCase
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class BannerBuilder(
    private val getSubscriptionBannerCopyUseCase: GetSubscriptionBannerCopyUseCase,
    private val pilotRepository: BaseTeamsRepository,
    private val isTradingStateEnabled: () -> Boolean
) {

    suspend fun createSubscriptionBanners(
        user: User?,
        slaveAutoPilotPortfolios: List<SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio>
    ) = coroutineScope {
        // Starts the copy fetch alongside the grouping, and each banner awaits it. Every await
        // returns the same single result. A failed fetch gives null, so title and message fall
        // back to the team title.
        val subscriptionCopy = async {
            getSubscriptionBannerCopyUseCase(NoRequest()).getOrNull()
        }
        // A null user or null team list leaves this set empty, so every team with portfolios gets
        // a banner.
        val existingTeamKeys = user?.subsTeamKey.orEmpty().toSet()
        // One banner per team the user has portfolios with but no subscription to
        slaveAutoPilotPortfolios
            .groupBy { it.teamKey }
            .filter { it.key !in existingTeamKeys }
            .mapNotNull { entry ->
                val team = pilotRepository.getTeamFromCacheById(entry.key.orEmpty())
                // Teams missing from the cache get no banner, so the list can be shorter than the
                // number of unsubscribed teams.
                if (team == null) return@mapNotNull null

                UserBanner(
                    id = team.teamKey.orEmpty().toString(),
                    showCloseButton = true,
                    title = subscriptionCopy.await()?.getTitle(team.title.orEmpty())
                        ?: team.title.orEmpty(),
                    message = subscriptionCopy.await()?.getSubtitle(team.title.orEmpty())
                        ?: team.title.orEmpty(),
                    icon = team.companyImageUrl.orEmpty(),
                    duration = 7.days,
                    priority = 5,
                    style = WarningPromptStyle.SubscriptionPilot(
                        pilotName = entry.key,
                        pilotIds = if (isTradingStateEnabled()) {
                            // Only BLOCKED portfolios of this team pass their settings keys on.
                            entry.value
                                .filter { it.tradeStatus == TradeStatus.BLOCKED }
                                .map { it.autoPilotSettingsKey }
                        } else {
                            emptyList()
                        },
                    ),
                )
            }
    }

}
