/*
 * Converts a master allocation review between three forms: the service query result, the cached
 * entity and the domain NewPosition. The review holds the stocks to review plus master portfolio
 * and broker details. A service result can be stored with serviceToLocal and read back with
 * localToDomain, or turned into a domain value directly with serviceToDomain. Nullable text is
 * replaced by empty strings at different points on these paths. As a result, a domain value read
 * from the cache can hold empty strings where one built straight from the service holds nulls.
 */
package finance.iris.autopilot.data.repository.repositories.approval.mapper

import com.jalbeVo.MasterAllocationPercentageReviewGetQuery
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.data.local.entities.approval.MasterPortfolioItemEntity
import finance.iris.autopilot.data.local.entities.approval.NewPositionEntity
import finance.iris.autopilot.data.local.entities.approval.StockItemEntity
import finance.iris.autopilot.data.repository.base.BaseRepositoryMapper
import finance.iris.autopilot.domain.full.models.approval.MasterPortfolioItem
import finance.iris.autopilot.domain.full.models.approval.NewPosition
import finance.iris.autopilot.domain.full.models.approval.StockItem
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import javax.inject.Inject

/**
 * Takes no dependencies. The type arguments are given in the order entity, service result and
 * domain model, matching the three overrides.
 */
class NewPositionMapper @Inject constructor() : BaseRepositoryMapper<NewPositionEntity, MasterAllocationPercentageReviewGetQuery.MasterAllocationPercentageReviewGet, NewPosition>(){
    override fun localToDomain(item: NewPositionEntity): NewPosition {
        // A missing stored list becomes empty. Its elements are used without null checks, since
        // the entity list's items are non-null.
        val positionsToReview = item.positionsToReview.orEmpty().map {
            // The first two arguments are the positional allocation percentages and the next two
            // are always null, as in serviceToDomain. The rest are named.
            StockItem(
                it.masterAllocationPercent,
                it.currentAllocationPercent,
                null,
                null,
                symbol = it.symbol,
                name = it.name,
                companyUrl = it.companyUrl,
                description = it.description,
                pictureUrl = it.pictureUrl,
                assetKey = it.assetKey
            )
        }
        // A missing stored master portfolio still yields an item: its four text fields become
        // empty strings and both image URLs stay null.
        val masterPortfolio = MasterPortfolioItem(
            portfolioName = item.masterPortfolio?.portfolioName.orEmpty(),
            fullName = item.masterPortfolio?.fullName.orEmpty(),
            subtitle = item.masterPortfolio?.subtitle.orEmpty(),
            profileImage = item.masterPortfolio?.profileImage.orEmpty(),
            profileImageLargeUrl = item.masterPortfolio?.profileImageLargeUrl,
            portfolioCardImageUrl = item.masterPortfolio?.portfolioCardImageUrl
        )

        val triggerKey = item.triggerKey
        // The broker is stored as a plain string and parsed back here. serviceToLocal writes that
        // string from the service enum's name.
        val name = item.brokerName.let { BrokerName.fromString(it) }
        val portfolioName = item.brokerPortfolioName
        val autoPilotSettingsKey = item.autoPilotSettingsKey
        val allocationTemplateKey = item.allocationTemplateKey
        return NewPosition(
            positionsToReview = positionsToReview,
            masterPortfolio = masterPortfolio,
            triggerKey = triggerKey,
            brokerName = name,
            brokerPortfolioName = portfolioName,
            autoPilotSettingsKey = autoPilotSettingsKey,
            allocationTemplateKey = allocationTemplateKey
        )
    }

    override fun serviceToDomain(item: MasterAllocationPercentageReviewGetQuery.MasterAllocationPercentageReviewGet): NewPosition {
        // Null entries in the service list are skipped, so [A, null, B] gives two StockItems. Text
        // fields are copied without defaults, so their nulls are kept.
        val positionsToReview = item.positionsToReview.orEmpty().mapNotNull { item ->
            item?.let {
                StockItem(
                    item.masterAllocationPercent,
                    item.currentAllocationPercent,
                    null,
                    null,
                    symbol = item.symbol,
                    name = item.name,
                    companyUrl = item.companyUrl,
                    description = item.description,
                    pictureUrl = item.pictureUrl,
                    assetKey = item.assetKey
                )
            }
        }
        // masterPortfolio is dereferenced directly, so it is non-null in the service type, unlike
        // the entity's in localToDomain.
        val masterPortfolio = item.masterPortfolio
        val mpItem = MasterPortfolioItem(
            portfolioName = masterPortfolio.portfolioName.orEmpty(),
            fullName = masterPortfolio.fullName.orEmpty(),
            subtitle = masterPortfolio.subtitle.orEmpty(),
            profileImage = masterPortfolio.profileImage.orEmpty(),
            profileImageLargeUrl = masterPortfolio.profileImageLargeUrl,
            portfolioCardImageUrl = masterPortfolio.portfolioCardImageUrl
        )
        val triggerKey = item.triggerKey
        // The domain path parses the service enum's rawValue, while serviceToLocal stores its name
        // instead.
        val name = BrokerName.fromString(item.slavePortfolio.brokerName.rawValue)
        val portfolioName = item.slavePortfolio.portfolioName
        val autoPilotSettingsKey = item.autoPilotSettingsKey
        val allocationTemplateKey = item.allocationTemplateKey
        return NewPosition(
            positionsToReview = positionsToReview,
            masterPortfolio = mpItem,
            triggerKey = triggerKey,
            brokerName = name,
            brokerPortfolioName = portfolioName,
            autoPilotSettingsKey = autoPilotSettingsKey,
            allocationTemplateKey = allocationTemplateKey
        )
    }

    override fun serviceToLocal(item: MasterAllocationPercentageReviewGetQuery.MasterAllocationPercentageReviewGet): NewPositionEntity {
        // Null entries are skipped as in serviceToDomain. Every nullable text field except symbol
        // is replaced by an empty string, so items stored here never hold null for name,
        // companyUrl, description, pictureUrl or assetKey. Symbol is copied as is.
        val positionsToReview = item.positionsToReview.orEmpty().mapNotNull { item ->
            item?.let {
                StockItemEntity(
                    masterAllocationPercent = it.masterAllocationPercent,
                    currentAllocationPercent = it.currentAllocationPercent,
                    symbol = it.symbol,
                    name = it.name.orEmpty(),
                    companyUrl = it.companyUrl.orEmpty(),
                    description = it.description.orEmpty(),
                    pictureUrl = it.pictureUrl.orEmpty(),
                    assetKey = it.assetKey.orEmpty()
                )
            }
        }
        val masterPortfolio = item.masterPortfolio
        // Built the same way as the domain item in serviceToDomain, but into the entity type, with
        // the same empty-string defaults and nullable image URLs.
        val mpItem = MasterPortfolioItemEntity(
            portfolioName = masterPortfolio.portfolioName.orEmpty(),
            fullName = masterPortfolio.fullName.orEmpty(),
            subtitle = masterPortfolio.subtitle.orEmpty(),
            profileImage = masterPortfolio.profileImage.orEmpty(),
            profileImageLargeUrl = masterPortfolio.profileImageLargeUrl,
            portfolioCardImageUrl = masterPortfolio.portfolioCardImageUrl
        )
        val triggerKey = item.triggerKey
        // Stores the enum constant's name, which localToDomain later passes to
        // BrokerName.fromString.
        val name = item.slavePortfolio.brokerName.name
        val portfolioName = item.slavePortfolio.portfolioName
        val autoPilotSettingsKey = item.autoPilotSettingsKey
        val allocationTemplateKey = item.allocationTemplateKey
        // The final positional argument is always true for entities built from a service result.
        return NewPositionEntity(
            positionsToReview = positionsToReview,
            masterPortfolio = mpItem,
            triggerKey = triggerKey,
            brokerName = name,
            brokerPortfolioName = portfolioName,
            autoPilotSettingsKey = autoPilotSettingsKey,
            allocationTemplateKey = allocationTemplateKey,
            true
        )
    }
}
