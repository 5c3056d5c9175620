/*
 * Converts allocation history between three shapes: the service fragment, the stored entity and
 * the domain model. Service data either becomes an entity for storage, which localToDomain later
 * reads back, or becomes a domain object directly. Timestamps are Instant values on the service
 * and domain side and epoch milliseconds in the entity. Team disclaimers and portfolio items are
 * handed to the sub-mappers of the injected investor update mapper. That mapper also converts
 * fragment content straight to the domain.
 */
package finance.iris.autopilot.data.repository.repositories.pilots.mapper

import com.jalbeVo.fragment.AllocationTemplateFragment
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.data.local.entities.allocationHistory.AllocationHistoryEntity
import finance.iris.autopilot.data.local.entities.allocationHistory.AllocationHistoryItemEntity
import finance.iris.autopilot.data.local.entities.investorUpdate.ContentEntity
import finance.iris.autopilot.data.local.entities.investorUpdate.NotificationEntity
import finance.iris.autopilot.data.local.entities.pilot.LinkEntity
import finance.iris.autopilot.data.local.entities.pilot.TeamItemEntity
import finance.iris.autopilot.data.local.entities.tradeHistory.AssetEntity
import finance.iris.autopilot.data.repository.base.BaseRepositoryMapper
import finance.iris.autopilot.data.repository.repositories.investorUpdate.mapper.InvestorUpdateMapper
import finance.iris.autopilot.domain.base.models.allocationHistory.AllocationHistory
import finance.iris.autopilot.domain.base.models.allocationHistory.AllocationHistoryItem
import finance.iris.autopilot.domain.base.models.allocationHistory.Asset
import finance.iris.autopilot.domain.base.models.investorUpdate.Content
import finance.iris.autopilot.domain.base.models.investorUpdate.ContentType
import finance.iris.autopilot.domain.base.models.investorUpdate.Notification
import finance.iris.autopilot.domain.base.models.link.Link
import finance.iris.autopilot.domain.base.models.link.LinkSource
import finance.iris.autopilot.domain.base.models.team.TeamItem

import javax.inject.Inject

import kotlin.time.Instant

/**
 * The type arguments are given in the order entity, service fragment, domain, and that order fixes
 * the parameter and return types of the three overrides below.
 */
class AllocationHistoryMapper @Inject constructor(
    private val investorUpdateMapper: InvestorUpdateMapper
) : BaseRepositoryMapper<AllocationHistoryEntity, AllocationTemplateFragment, AllocationHistory>() {
    /**
     * Rebuilds the domain model from the stored entity. Nullable millisecond fields stay null
     * rather than becoming an instant, while content.createdAt is required and is always
     * converted. Content is built field by field here. Link sources and the content type were
     * stored as raw strings, and they are parsed back with LinkSource.fromString and
     * ContentType.fromString.
     */
    override fun localToDomain(data: AllocationHistoryEntity): AllocationHistory {
        return AllocationHistory(
            allocationTemplateKey = data.allocationTemplateKey,
            portfolioKey = data.portfolioKey,
            createdAt = data.createdAt?.let { Instant.fromEpochMilliseconds(it) },
            updatedAt = data.updatedAt?.let { Instant.fromEpochMilliseconds(it) },
            description = data.description,
            allocations = data.allocations.map { allocation ->
                AllocationHistoryItem(
                    allocationKey = allocation.allocationKey,
                    allocationTemplateKey = allocation.allocationTemplateKey,
                    percentage = allocation.percentage,
                    description = allocation.description,
                    asset = allocation.assetEntity?.let {
                        // An asset is built only when the allocation has a stored asset entity,
                        // and otherwise the item's asset is null.
                        Asset(
                            symbol = it.symbol,
                            name = it.name,
                            assetKey = it.assetKey,
                            pictureUrl = it.pictureUrl,
                            description = it.description
                        )
                    },
                    previousPercentage = allocation.previousPercentage.orEmpty(),
                    percentageChange = allocation.percentageChange
                )
            },
            content = data.content?.let { content ->
                Content(
                    contentKey = content.contentKey,
                    team = content.team?.let {
                        // The title read here was passed through orEmpty when it was stored. The
                        // disclaimer is converted back through the shared disclaimer mapper only
                        // when one is present.
                        TeamItem(
                            teamKey = it.teamKey,
                            title = it.title,
                            description = it.description,
                            companyUrl = it.companyUrl,
                            companyImageUrl = it.companyImageUrl,
                            deeplinkUrl = it.deeplinkUrl,
                            disclaimerPortfolio = it.disclaimerPortfolio?.let { disclaimer ->
                                investorUpdateMapper.disclaimerMapper.toDisclaimer(disclaimer)
                            }
                        )
                    },
                    mainPortfolioItem = content.mainPortfolioItem?.let {
                        // Portfolio item conversion is delegated to the investor update mapper's
                        // portfolio mapper, and a missing item stays null.
                        investorUpdateMapper.portfolioMapper.toMainPortfolioItem(it)
                    },
                    createdAt = Instant.fromEpochMilliseconds(content.createdAt),
                    value = content.value,
                    links = content.links.orEmpty().map { link ->
                        Link(
                            linkKey = link.linkKey,
                            description = link.description,
                            url = link.url,
                            linkSource = LinkSource.fromString(link.linkSource),
                            displayName = link.displayName
                        )
                    },
                    contentType = ContentType.fromString(content.contentType),
                    notification = content.notification?.let { notification ->
                        Notification(
                            notificationKey = notification.notificationKey,
                            ackedAt = notification.ackedAt?.let { Instant.fromEpochMilliseconds(it) }
                        )
                    }
                )
            }
        )
    }

    /**
     * Maps the fragment straight to the domain model without going through storage. The service
     * already supplies instants, so createdAt and updatedAt pass through unchanged.
     */
    override fun serviceToDomain(data: AllocationTemplateFragment): AllocationHistory {
        return AllocationHistory(
            allocationTemplateKey = data.allocationTemplateKey,
            portfolioKey = data.portfolioKey,
            createdAt = data.createdAt,
            updatedAt = data.updatedAt,
            description = data.description,
            allocations = data.allocations.orEmpty().mapNotNull { allocation ->
                if (allocation == null) return@mapNotNull null
                // A null allocation list is treated as empty, and null entries are skipped by
                // mapNotNull. For example, a list of [a, null, b] yields two items.
                AllocationHistoryItem(
                    allocationKey = allocation.allocationKey,
                    allocationTemplateKey = allocation.allocationTemplateKey,
                    percentage = allocation.percentage,
                    description = allocation.description,
                    asset = allocation.asset?.assetFields?.let {
                        // An asset is built only when both the allocation's asset and its
                        // assetFields are present.
                        Asset(
                            symbol = it.symbol,
                            name = it.name,
                            assetKey = it.assetKey,
                            pictureUrl = it.pictureUrl,
                            description = it.description
                        )
                    },
                    previousPercentage = allocation.previousPercentage.orEmpty(),
                    percentageChange = allocation.percentageChange
                )
            },
            content = data.content?.contentFragment?.let {
                // Content is built by the investor update mapper from the content fragment, so how
                // fragment content maps to the domain is decided there and not in this class.
                investorUpdateMapper.toContent(it)
            }
        )
    }

    /**
     * Produces the entity that is stored and later read back by localToDomain. Instants become
     * epoch milliseconds through toEpochMilliseconds, so anything finer than one millisecond is
     * not kept. For example, an instant 1,500 ms after the epoch is stored as 1500L and reads back
     * as the same instant.
     */
    override fun serviceToLocal(data: AllocationTemplateFragment): AllocationHistoryEntity {
        return AllocationHistoryEntity(
            allocationTemplateKey = data.allocationTemplateKey,
            portfolioKey = data.portfolioKey,
            createdAt = data.createdAt?.toEpochMilliseconds(),
            updatedAt = data.updatedAt?.toEpochMilliseconds(),
            description = data.description,
            allocations = data.allocations.orEmpty().mapNotNull { allocation ->
                if (allocation == null) return@mapNotNull null
                // Null allocations are dropped, as they are in serviceToDomain. Here
                // previousPercentage is stored exactly as received, and the orEmpty fallback is
                // applied only when localToDomain or serviceToDomain builds domain items.
                AllocationHistoryItemEntity(
                    allocationKey = allocation.allocationKey,
                    allocationTemplateKey = allocation.allocationTemplateKey,
                    assetEntity = allocation.asset?.assetFields?.let {
                        AssetEntity(
                            symbol = it.symbol,
                            name = it.name,
                            assetKey = it.assetKey,
                            pictureUrl = it.pictureUrl,
                            description = it.description
                        )
                    },
                    percentage = allocation.percentage,
                    description = allocation.description,
                    previousPercentage = allocation.previousPercentage,
                    percentageChange = allocation.percentageChange
                )
            },
            content = data.content?.contentFragment?.let {
                // Content is flattened into an entity here. A null team title is stored through
                // orEmpty, link sources and the content type are stored as raw strings, and a null
                // links list becomes an empty list. A user notification without a notificationKey
                // is dropped entirely, which leaves the stored notification null.
                ContentEntity(
                    contentKey = it.contentKey,
                    team = it.team?.teamItemFragment?.let { team ->
                        TeamItemEntity(
                            teamKey = team.teamKey,
                            title = team.title.orEmpty(),
                            description = team.description,
                            companyUrl = team.companyUrl,
                            companyImageUrl = team.companyImageUrl,
                            deeplinkUrl = team.deeplinkUrl,
                            disclaimerPortfolio = team.disclaimerPortfolio?.let {
                                // The disclaimer and portfolio fragments go through the entity
                                // converters of the investor update sub-mappers, which pair with
                                // the toDisclaimer and toMainPortfolioItem calls that
                                // localToDomain uses when reading back.
                                investorUpdateMapper.disclaimerMapper
                                    .fragmentToDisclaimerEntity(it.disclaimerFragment)
                            }
                        )
                    },
                    mainPortfolioItem = it.portfolio?.portfolioItemFragment?.let { portfolio ->
                        investorUpdateMapper.portfolioMapper
                            .fragmentToPortfolioItemEntity(portfolio)
                    },
                    createdAt = it.createdAt.toEpochMilliseconds(),
                    value = it.value,
                    links = it.links.orEmpty().map { link ->
                        LinkEntity(
                            linkKey = link.linkFragment.linkKey,
                            description = link.linkFragment.description,
                            url = link.linkFragment.url,
                            linkSource = link.linkFragment.linkSource?.rawValue,
                            displayName = link.linkFragment.displayName
                        )
                    },
                    contentType = it.type.rawValue,
                    notification = it.userNotification?.let { notification ->
                        notification.notificationKey?.let { key ->
                            NotificationEntity(
                                notificationKey = key,
                                ackedAt = notification.ackedAt?.toEpochMilliseconds()
                            )
                        }
                    }
                )
            }
        )
    }
}
