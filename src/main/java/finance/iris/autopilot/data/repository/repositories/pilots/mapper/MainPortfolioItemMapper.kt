/*
 * Converts a single portfolio item between the GraphQL PortfolioItemFragment, the stored
 * MainPortfolioItemEntity and the MainPortfolioItem domain model. The three BaseRepositoryMapper
 * overrides only delegate to the named conversion functions, so direct callers and the generic
 * mapper path share one implementation. The local entity keeps risk tolerance and visibility as
 * raw strings. The local-to-domain step parses them with the same RiskTolerance and
 * PortfolioVisibility helpers the service-to-domain step uses, so a raw value gives the same
 * result whichever path it took.
 */
package finance.iris.autopilot.data.repository.repositories.pilots.mapper

import com.jalbeVo.fragment.PortfolioItemFragment
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.data.local.entities.home.MainPortfolioItemEntity
import finance.iris.autopilot.data.local.entities.pilot.AutoPilotMasterPortfolioEntity
import finance.iris.autopilot.data.local.entities.pilot.SubscriptionOverviewEntity
import finance.iris.autopilot.data.repository.base.BaseRepositoryMapper
import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance
import finance.iris.autopilot.domain.base.models.portfolio.AutoPilotMasterPortfolio
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolioItem
import finance.iris.autopilot.domain.base.models.portfolio.PortfolioVisibility
import finance.iris.autopilot.domain.base.models.pricing.SubscriptionOverview
import javax.inject.Inject

class MainPortfolioItemMapper @Inject constructor() :
    BaseRepositoryMapper<MainPortfolioItemEntity, PortfolioItemFragment, MainPortfolioItem>() {
    /**
     * Copies the nested overview and master portfolio field by field, keeping each one null when
     * the entity has none. riskTolerance is parsed only when a string is stored, while visibility
     * is always passed to PortfolioVisibility.fromString, null included.
     */
    fun toMainPortfolioItem(data: MainPortfolioItemEntity) = MainPortfolioItem(
        portfolioKey = data.portfolioKey,
        subscriberOverview = data.subscriberOverview?.let { o ->
            SubscriptionOverview(
                teamKey = o.teamKey,
                portfolioKey = o.portfolioKey,
                totalSubscribers = o.totalSubscribers,
                yesterdaySubscribed = o.yesterdaySubscribed,
                totalPiloting = o.totalPiloting,
                totalAUM = o.totalAUM
            )
        },
        autopilotMasterPortfolio = data.autopilotMasterPortfolio?.let { a ->
            AutoPilotMasterPortfolio(
                autoPilotMasterPortfolioKey = a.autoPilotMasterPortfolioKey,
                teamKey = a.teamKey,
                title = a.title,
                profileImageUrl = a.profileImageUrl,
                cardImageUrl = a.cardImageUrl,
                sourceDescription = a.sourceDescription,
                tradeDelayTime = a.tradeDelayTime,
                profileImageLargeUrl = a.profileImageLargeUrl,
                description = a.description,
                subtitle = a.subtitle,
                deeplinkUrl = a.deeplinkUrl,
                createdAt = a.createdAt,
                priority = a.priority
            )
        },
        riskTolerance = data.riskTolerance?.let { RiskTolerance.fromString(it).currentTolerance },
        visibility = PortfolioVisibility.fromString(data.visibility)
    )

    /**
     * A missing portfolioKey becomes an empty string on the item, but the nested overview keeps
     * the raw, possibly null key: a fragment with no key gives portfolioKey "" and
     * subscriberOverview.portfolioKey null. The overview's team key and yesterday count are not
     * read from the fragment, so teamKey is fixed at 0 and yesterdaySubscribed at null. The master
     * portfolio's createdAt is taken from the item itself, not from the master fragment.
     */
    fun fragmentToMainPortfolioItem(data: PortfolioItemFragment) = MainPortfolioItem(
        portfolioKey = data.portfolioKey.orEmpty(),
        subscriberOverview = data.subscriberOverview?.subscriptionOverviewFragment?.let { o ->
            SubscriptionOverview(
                teamKey = 0,
                portfolioKey = data.portfolioKey,
                totalSubscribers = o.totalSubscribers,
                yesterdaySubscribed = null,
                totalPiloting = o.totalPiloting,
                totalAUM = o.totalAUM
            )
        },
        autopilotMasterPortfolio = data.autoPilotMasterPortfolio?.autoPilotMasterPortfolioFragment?.let { a ->
            AutoPilotMasterPortfolio(
                autoPilotMasterPortfolioKey = a.autoPilotMasterPortfolioKey,
                teamKey = a.teamKey,
                title = a.title,
                profileImageUrl = a.profileImageUrl,
                cardImageUrl = a.cardImageUrl,
                sourceDescription = a.sourceDescription,
                tradeDelayTime = a.tradeDelayTime,
                profileImageLargeUrl = a.profileImageLargeUrl,
                description = a.description,
                subtitle = a.subtitle,
                deeplinkUrl = a.deeplinkUrl,
                createdAt = data.createdAt,
                priority = a.priority
            )
        },
        riskTolerance = data.stats?.aggregateRisk?.firstOrNull()?.riskAssessment?.let {
            // Only the first aggregateRisk entry is read. A null stats block, an empty list or a
            // null assessment leaves riskTolerance null.
            RiskTolerance.fromString(it.rawValue).currentTolerance
        },
        visibility = PortfolioVisibility.fromString(data.visibility?.rawValue)
    )

    /**
     * Mirrors fragmentToMainPortfolioItem, with the same fixed teamKey and null
     * yesterdaySubscribed. It differs in three ways: it keeps the risk assessment and visibility
     * as raw strings for storage, it stores the item's createdAt as epoch milliseconds, and it
     * passes createdAt to the nested master portfolio entity unconverted.
     */
    fun fragmentToPortfolioItemEntity(data: PortfolioItemFragment) = MainPortfolioItemEntity(
        portfolioKey = data.portfolioKey.orEmpty(),
        subscriberOverview = data.subscriberOverview?.subscriptionOverviewFragment?.let { o ->
            SubscriptionOverviewEntity(
                teamKey = 0,
                portfolioKey = data.portfolioKey,
                totalSubscribers = o.totalSubscribers,
                totalPiloting = o.totalPiloting,
                totalAUM = o.totalAUM,
                yesterdaySubscribed = null
            )
        },
        autopilotMasterPortfolio = data.autoPilotMasterPortfolio?.autoPilotMasterPortfolioFragment?.let { a ->
            AutoPilotMasterPortfolioEntity(
                autoPilotMasterPortfolioKey = a.autoPilotMasterPortfolioKey,
                teamKey = a.teamKey,
                title = a.title,
                profileImageUrl = a.profileImageUrl,
                cardImageUrl = a.cardImageUrl,
                sourceDescription = a.sourceDescription,
                tradeDelayTime = a.tradeDelayTime,
                profileImageLargeUrl = a.profileImageLargeUrl,
                description = a.description,
                subtitle = a.subtitle,
                deeplinkUrl = a.deeplinkUrl,
                createdAt = data.createdAt,
                priority = a.priority
            )
        },
        createdAt = data.createdAt?.toEpochMilliseconds(),
        riskTolerance = data.stats?.aggregateRisk?.firstOrNull()?.riskAssessment?.rawValue,
        visibility = data.visibility?.rawValue
    )

    override fun localToDomain(data: MainPortfolioItemEntity) = toMainPortfolioItem(data)

    override fun serviceToDomain(data: PortfolioItemFragment) = fragmentToMainPortfolioItem(data)

    override fun serviceToLocal(data: PortfolioItemFragment) = fragmentToPortfolioItemEntity(data)
}
