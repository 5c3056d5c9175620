/*
 * Converts one slave autopilot portfolio between three shapes: the service fragment, the stored
 * entity and the domain model. serviceToDomain and serviceToLocal both read the same fragment, and
 * localToDomain reads back what serviceToLocal stored. The nested master portfolio and autopilot
 * settings are handed to the two injected mappers, while positions, transfers, restrictions,
 * blacklist and LPOA status are built inline. In the entity, Instants are kept as epoch
 * milliseconds and enums as raw strings, and they are parsed back on the way to the domain model.
 */
package finance.iris.autopilot.data.repository.repositories.home.mapper

import com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.data.local.entities.home.AutoPilotCashHoldingEntity
import finance.iris.autopilot.data.local.entities.home.CurrentPositionEntity
import finance.iris.autopilot.data.local.entities.home.FailedTransferDataEntity
import finance.iris.autopilot.data.local.entities.home.PendingTransferDataEntity
import finance.iris.autopilot.data.local.entities.home.PortfolioRestrictionEntity
import finance.iris.autopilot.data.local.entities.home.SlaveAutoPilotPortfolioEntity
import finance.iris.autopilot.data.local.entities.tradeHistory.AssetEntity
import finance.iris.autopilot.data.local.entities.tradeHistory.UserAssetEntity
import finance.iris.autopilot.data.repository.base.BaseRepositoryMapper
import finance.iris.autopilot.data.repository.repositories.autopilotSetting.mapper.AutopilotSettingsMapper
import finance.iris.autopilot.data.repository.repositories.pilots.mapper.MainPortfolioItemMapper
import finance.iris.autopilot.domain.base.models.allocationHistory.Asset
import finance.iris.autopilot.domain.full.models.blacklist.UserAsset
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.home.AccountTier
import finance.iris.autopilot.domain.full.models.home.ConnectionStatus
import finance.iris.autopilot.domain.full.models.home.LPOAStatus
import finance.iris.autopilot.domain.full.models.home.PortfolioLPOAStatus
import finance.iris.autopilot.domain.full.models.home.PortfolioRestriction
import finance.iris.autopilot.domain.full.models.home.RestrictionType
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet.AutoPilotCashHolding
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet.AutoPilotSettingsData
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet.CurrentPosition
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet.FailedTransferData
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet.PendingTransferData
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet.SlavePortfolio
import finance.iris.autopilot.domain.full.models.home.TradeStatus
import javax.inject.Inject
import kotlin.time.Instant

/**
 * The class keeps no state besides the two injected mappers. Each conversion is a pure function of
 * its argument plus whatever those mappers do, so the calls can come in any order.
 */
class  SlaveAutopilotPortfolioMapper @Inject constructor(
    val portfolioMapper: MainPortfolioItemMapper,
    val autopilotSettingsMapper: AutopilotSettingsMapper
) : BaseRepositoryMapper<
        SlaveAutoPilotPortfolioEntity,
        SlaveAutopilotPortfolioFragment,
        SlaveAutoPilotPortfolio
        >() {
    // Rebuilds the domain model from a stored entity. Nullable stored parts either become null or
    // take orEmpty() fallbacks. Collections are mapped one-to-one, so a stored list of three
    // positions yields three domain positions.
    override fun localToDomain(data: SlaveAutoPilotPortfolioEntity): SlaveAutoPilotPortfolio {

        // All three settings parts end up null when the entity has no autoPilotSettings at all.
        // The service paths differ here, because they always map the settings fragment.
        val autopilotSettings = AutoPilotSettingsData(
            slavePortfolio = data.autoPilotSettings?.slavePortfolio?.let { slave ->
                SlavePortfolio(
                    portfolioKey = slave.portfolioKey,
                    portfolioName = slave.portfolioName,
                    brokerName = slave.brokerName?.let { BrokerName.fromString(it) }
                )
            },
            masterPortfolio = data.autoPilotSettings?.masterPortfolio?.let {
                // The entity form of the master portfolio goes through toMainPortfolioItem. The
                // service path uses fragmentToMainPortfolioItem on the nested
                // portfolioItemFragment.
                portfolioMapper.toMainPortfolioItem(
                    it
                )
            },
            autoPilotSettings = data.autoPilotSettings?.autopilotSettingsFragment?.let {
                // This uses the settings mapper's localToDomain, matching the serviceToLocal call
                // that produced this stored part.
                autopilotSettingsMapper.localToDomain(
                    it
                )
            }
        )

        // The cash holding is always a non-null object, even when the entity stores none, because
        // each of its fields falls back through orEmpty(). accountTier falls back to
        // AccountTier.NONE when the stored value is null.
        return SlaveAutoPilotPortfolio(
            autoPilotSettingsKey = data.autoPilotSettingsKey,
            autoPilotSettingsData = autopilotSettings,
            slavePortfolioKey = data.slavePortfolioKey,
            slaveUserKey = data.slaveUserKey,
            allocationAmount = data.allocationAmount,
            totalValue = data.totalValue,
            totalProfitLoss = data.totalProfitLoss,
            totalProfitLossPercent = data.totalProfitLossPercent,
            masterPortfolioKey = data.masterPortfolioKey,
            autoPilotCash = data.autoPilotCash,
            failedTransferData = data.failedTransferData?.let {
                // The stored epoch milliseconds are turned back into an Instant. This is the
                // inverse of toEpochMilliseconds in serviceToLocal, so the round trip keeps
                // millisecond precision only.
                FailedTransferData(
                    amount = it.amount,
                    submittedAt = Instant.fromEpochMilliseconds(it.submittedAtEpochMillis),
                    portfolioEventKey =  it.portfolioEventKey
                )
            },
            autoPilotCashHolding = AutoPilotCashHolding(
                marketValue = data.autoPilotCashHolding?.marketValue.orEmpty(),
                assetDescription = data.autoPilotCashHolding?.assetDescription.orEmpty(),
                name = data.autoPilotCashHolding?.name.orEmpty(),
                percentOfPortfolio = data.autoPilotCashHolding?.percentOfPortfolio.orEmpty(),
                symbol = data.autoPilotCashHolding?.symbol.orEmpty()
            ),
            currentPositions = data.currentPositions.map {
                // Each stored position is copied field by field. An empty list stays empty and no
                // entries are filtered.
                CurrentPosition(
                    symbol = it.symbol,
                    name = it.name,
                    pictureUrl = it.pictureUrl,
                    quantity = it.quantity,
                    percentOfPortfolio = it.percentOfPortfolio,
                    marketValue = it.marketValue,
                    currentPrice = it.currentPrice,
                    unrealizedProfitLoss = it.unrealizedProfitLoss,
                    unrealizedProfitLossPercent = it.unrealizedProfitLossPercent,
                    assetDescription = it.assetDescription,
                    assetKey = it.assetKey
                )
            },
            brokerName = data.brokerName?.let { BrokerName.fromString(it) },
            connectionStatus = data.connectionStatus?.let { ConnectionStatus.from(it) },
            isManualExecution = data.isManualExecution,
            pendingTransferData = data.pendingTransferData?.let {
                // The same zero check runs in all three conversions, so domain output agrees
                // whichever path produced it. For example, 0.0 becomes null and 25.5 passes
                // through unchanged.
                PendingTransferData(
                    // A zero pending amount is treated as no amount.
                    amount = if (it.amount == 0.0) null else it.amount,
                    submittedAt = it.submittedAt
                )
            },
            portfolioConfirmationRequired = data.portfolioConfirmationRequired,
            tradeStatus = TradeStatus.fromString(data.tradesStatus.orEmpty()),
            teamKey = data.teamKey,
            portfolioRestrictions = data.portfolioRestrictions.orEmpty().map {
                // No null check is done on this key here. The service paths drop restrictions
                // without a key before anything is stored, so entities written by serviceToLocal
                // carry one.
                val portfolioRestrictionKey =it.portfolioRestrictionKey
                val portfolioKey = it.portfolioKey
                val resolution = it.resolution
                // The stored reason string is parsed with RestrictionType.fromString. A null
                // reason is passed as orEmpty()'s fallback.
                val reason = RestrictionType.fromString(it.reason.orEmpty())
                // restrictionType stays a plain string rather than being parsed. A null value is
                // replaced by orEmpty()'s fallback.
                val restrictionType = it.restrictionType.orEmpty()
                val assetKey = it.assetKey

                // The inner it shadows the restriction. The asset stays null when the stored
                // restriction has none, and otherwise its five fields, including description, are
                // copied.
                val asset = it.asset?.let {
                    Asset(
                        symbol = it.symbol,
                        name = it.name,
                        assetKey = it.assetKey,
                        pictureUrl = it.pictureUrl,
                        description = it.description
                    )
                }
                // portfolioKey, resolution and assetKey are non-null here, with null stored values
                // replaced by orEmpty()'s fallback.
                PortfolioRestriction(
                    portfolioRestrictionKey = portfolioRestrictionKey,
                    portfolioKey = portfolioKey.orEmpty(),
                    resolution = resolution.orEmpty(),
                    reason = reason,
                    restrictionType = restrictionType,
                    assetKey = assetKey.orEmpty(),
                    asset = asset
                ) },
            userBlacklist = data.userBlacklist.orEmpty().map {
                // The blacklist entry's own assetKey becomes the domain userKey. This mirrors
                // serviceToDomain, where userKey is also read from the fragment's assetKey.
                val userAssetKey = it.assetKey
                // This key and the other asset fields below are null when the stored entry has no
                // asset.
                val assetKey = it.asset?.assetKey
                val symbol = it.asset?.symbol
                val name = it.asset?.name
                val pictureUrl = it.asset?.pictureUrl
                // An Asset is always created, even without a stored asset, so a missing asset
                // becomes an Asset whose fields are all null. Unlike restriction assets, no
                // description is carried.
                val asset = Asset(
                    symbol = symbol,
                    name = name,
                    assetKey = it.asset?.assetKey,
                    pictureUrl = pictureUrl
                )
                // Each stored blacklist entry yields exactly one UserAsset. Nothing is dropped on
                // this path.
                UserAsset(
                    userKey = userAssetKey,
                    assetKey = assetKey,
                    asset = asset
                ) },
            lpoaStatus = data.lpoaStatus?.let { lpoa ->
                PortfolioLPOAStatus(
                    LPOAStatus.fromString(lpoa.status),
                    lpoa.eventTimestamp?.let { ts -> Instant.fromEpochMilliseconds(ts)  }
                )
            },
            accountTier =data.accountTier?:AccountTier.NONE
        )
    }

    // Builds the domain model straight from the fragment without going through the entity.
    // Instants such as failed transfer and LPOA times pass through unconverted, so they keep full
    // precision. Enum-like fields are handed to the domain parsers as rawValue or name strings.
    override fun serviceToDomain(data: SlaveAutopilotPortfolioFragment): SlaveAutoPilotPortfolio {
        // The settings fragment is read without a null check and always mapped. The slave and
        // master portfolios are optional and become null when absent.
        val autopilotSettings = AutoPilotSettingsData(
            autoPilotSettings = autopilotSettingsMapper.serviceToDomain(data.autoPilotSettings.autopilotSettingsFragment),
            slavePortfolio = data.autoPilotSettings.slavePortfolio?.let { slave ->
                SlavePortfolio(
                    portfolioKey = slave.portfolioKey,
                    portfolioName = slave.portfolioName,
                    brokerName = slave.brokerName?.let {
                        // The enum's rawValue is the same string that serviceToLocal stores.
                        // Parsing it here therefore matches what localToDomain gets from the
                        // entity.
                        BrokerName.fromString(
                            it.rawValue
                        )
                    }
                )
            },
            masterPortfolio = data.autoPilotSettings.masterPortfolio?.let {
                // The master portfolio's data sits in a nested portfolioItemFragment, which is
                // unwrapped before the portfolio mapper builds the domain item.
                portfolioMapper.fragmentToMainPortfolioItem(
                    it.portfolioItemFragment
                )
            }
        )

        // The cash holding fields are read without fallbacks, since the fragment's holding is
        // accessed without a null check. A null portfolioConfirmationRequired uses orEmpty()'s
        // fallback. accountTier is parsed from portfolioMetadata.portfolioPlan and falls back to
        // AccountTier.NONE when either part is missing.
        return SlaveAutoPilotPortfolio(
            autoPilotSettingsKey = data.autoPilotSettingsKey,
            autoPilotSettingsData = autopilotSettings,
            slavePortfolioKey = data.slavePortfolioKey,
            slaveUserKey = data.slaveUserKey,
            allocationAmount = data.allocationAmount,
            totalValue = data.totalValue,
            totalProfitLoss = data.totalProfitLoss,
            totalProfitLossPercent = data.totalProfitLossPercent,
            masterPortfolioKey = data.masterPortfolioKey,
            autoPilotCash = data.autoPilotCash,
            failedTransferData = data.failedTransferData?.let {
                // submittedAt is passed through as an Instant here. serviceToLocal instead
                // converts it to epoch milliseconds.
                FailedTransferData(
                    amount = it.amount,
                    submittedAt = it.submittedAt,
                    portfolioEventKey = it.portfolioEventKey
                )
            },
            autoPilotCashHolding = AutoPilotCashHolding(
                marketValue = data.autoPilotCashHolding.marketValue,
                assetDescription = data.autoPilotCashHolding.assetDescription,
                name = data.autoPilotCashHolding.name,
                percentOfPortfolio = data.autoPilotCashHolding.percentOfPortfolio,
                symbol = data.autoPilotCashHolding.symbol
            ),
            currentPositions = data.currentPositions.map {
                // Positions are copied one-to-one, exactly as in the other two conversions.
                CurrentPosition(
                    symbol = it.symbol,
                    name = it.name,
                    pictureUrl = it.pictureUrl,
                    quantity = it.quantity,
                    percentOfPortfolio = it.percentOfPortfolio,
                    marketValue = it.marketValue,
                    currentPrice = it.currentPrice,
                    unrealizedProfitLoss = it.unrealizedProfitLoss,
                    unrealizedProfitLossPercent = it.unrealizedProfitLossPercent,
                    assetDescription = it.assetDescription,
                    assetKey = it.assetKey
                )
            },
            brokerName = data.brokerName?.let { BrokerName.fromString(it.rawValue) },
            connectionStatus = data.connectionStatus?.let { ConnectionStatus.from(it.name) },
            isManualExecution = data.isManualExecution,
            pendingTransferData = data.pendingTransferData?.let {
                // For example, a pending amount of 0.0 arrives in the domain as null, while 12.0
                // stays 12.0.
                PendingTransferData(
                    // A zero pending amount is treated as no amount.
                    amount = if (it.amount == 0.0) null else it.amount,
                    submittedAt = it.submittedAt
                )
            },
            portfolioConfirmationRequired = data.portfolioConfirmationRequired.orEmpty(),
            tradeStatus = TradeStatus.fromString(data.tradesStatus?.rawValue.orEmpty()),
            teamKey = data.teamKey,
            // Restrictions without a key are skipped.
            portfolioRestrictions = data.portfolioRestrictions.orEmpty().mapNotNull { restriction ->
                restriction?.portfolioRestrictionFragment?.let { fragment ->
                    fragment.portfolioRestrictionKey?.let { portfolioRestrictionKey ->
                        val asset = fragment.asset?.let {
                            // Each asset value is read from the nested assetFields of the
                            // restriction's asset. The asset is null when the fragment has none.
                            Asset(
                                symbol = it.assetFields.symbol,
                                name = it.assetFields.name,
                                assetKey = it.assetFields.assetKey,
                                pictureUrl = it.assetFields.pictureUrl,
                                description = it.assetFields.description
                            )
                        }
                        // This value is the result of the let chain. A null list entry, a missing
                        // restriction fragment or a null key each end the chain with null, and
                        // mapNotNull then drops it. For example, [null, key null, key "k"] yields
                        // one restriction.
                        PortfolioRestriction(
                            portfolioRestrictionKey = portfolioRestrictionKey,
                            portfolioKey = fragment.portfolioKey.orEmpty(),
                            resolution = fragment.resolution.orEmpty(),
                            reason = RestrictionType.fromString(fragment.reason.orEmpty()),
                            restrictionType = fragment.restrictionType.orEmpty(),
                            assetKey = fragment.assetKey.orEmpty(),
                            asset = asset
                        )
                    }
                }
            },
            userBlacklist = data.userBlacklist.orEmpty().mapNotNull { blacklist ->
                blacklist?.userAssetFragment?.let { userAsset ->
                    val assetFields = userAsset.asset?.assetFields
                    // Null entries and entries without a userAssetFragment are dropped. Entries
                    // without an asset are kept, with an Asset whose fields are all null.
                    UserAsset(
                        userKey = userAsset.assetKey,
                        assetKey = assetFields?.assetKey,
                        asset = Asset(
                            symbol = assetFields?.symbol,
                            name = assetFields?.name,
                            assetKey = assetFields?.assetKey,
                            pictureUrl = assetFields?.pictureUrl
                        )
                    )
                }
            },
            lpoaStatus = data.lpoaStatus?.let { lpoa ->
                PortfolioLPOAStatus(
                    LPOAStatus.fromString(lpoa.status.name),
                    lpoa.eventTimestamp
                )
            },
            accountTier = data.portfolioMetadata?.portfolioPlan?.let { AccountTier.fromString(it) } ?: AccountTier.NONE
        )
    }

    // Builds the entity to be stored from the fragment. Enums are flattened to rawValue or name
    // strings and Instants to epoch milliseconds, so that localToDomain can parse them back. The
    // restriction and blacklist filtering matches serviceToDomain.
    override fun serviceToLocal(data: SlaveAutopilotPortfolioFragment): SlaveAutoPilotPortfolioEntity {
        // The settings fragment always goes through the settings mapper's serviceToLocal. The
        // slave portfolio's broker is stored as its rawValue string.
        val autopilotSettings = SlaveAutoPilotPortfolioEntity.AutopilotSettingsEntityItem(
            masterPortfolio = data.autoPilotSettings.masterPortfolio?.let {
                // This produces the entity form of the master portfolio, which localToDomain later
                // reads with toMainPortfolioItem.
                portfolioMapper.fragmentToPortfolioItemEntity(
                    it.portfolioItemFragment
                )
            },
            slavePortfolio = data.autoPilotSettings.slavePortfolio?.let { slave ->
                SlaveAutoPilotPortfolioEntity.SlavePortfolioEntity(
                    portfolioKey = slave.portfolioKey,
                    portfolioName = slave.portfolioName,
                    brokerName = slave.brokerName?.rawValue
                )
            },
            autopilotSettingsFragment = autopilotSettingsMapper.serviceToLocal(
                data.autoPilotSettings.autopilotSettingsFragment
            )
        )

        // connectionStatus is stored as the enum's name, the same string serviceToDomain passes to
        // ConnectionStatus.from. tradesStatus is stored as rawValue, or null when absent.
        // accountTier is already parsed here, while LPOA status and timestamp are stored as name
        // and epoch milliseconds.
        return SlaveAutoPilotPortfolioEntity(
            autoPilotSettingsKey = data.autoPilotSettingsKey,
            autoPilotSettings = autopilotSettings,
            slavePortfolioKey = data.slavePortfolioKey,
            slaveUserKey = data.slaveUserKey,
            allocationAmount = data.allocationAmount,
            totalValue = data.totalValue,
            totalProfitLoss = data.totalProfitLoss,
            totalProfitLossPercent = data.totalProfitLossPercent,
            teamKey = data.teamKey,
            masterPortfolioKey = data.masterPortfolioKey,
            autoPilotCash = data.autoPilotCash,
            failedTransferData = data.failedTransferData?.let {
                // toEpochMilliseconds loses any precision finer than a millisecond. The value
                // localToDomain rebuilds can therefore differ slightly from the service's Instant.
                FailedTransferDataEntity(
                    amount = it.amount,
                    submittedAtEpochMillis = it.submittedAt.toEpochMilliseconds(),
                    portfolioEventKey = it.portfolioEventKey
                )
            },
            autoPilotCashHolding = AutoPilotCashHoldingEntity(
                marketValue = data.autoPilotCashHolding.marketValue,
                assetDescription = data.autoPilotCashHolding.assetDescription,
                name = data.autoPilotCashHolding.name,
                percentOfPortfolio = data.autoPilotCashHolding.percentOfPortfolio,
                symbol = data.autoPilotCashHolding.symbol
            ),
            currentPositions = data.currentPositions.map {
                // Positions are stored one-to-one with no filtering, so localToDomain returns the
                // same count.
                CurrentPositionEntity(
                    symbol = it.symbol,
                    name = it.name,
                    pictureUrl = it.pictureUrl,
                    quantity = it.quantity,
                    percentOfPortfolio = it.percentOfPortfolio,
                    marketValue = it.marketValue,
                    currentPrice = it.currentPrice,
                    unrealizedProfitLoss = it.unrealizedProfitLoss,
                    unrealizedProfitLossPercent = it.unrealizedProfitLossPercent,
                    assetDescription = it.assetDescription,
                    assetKey = it.assetKey
                )
            },
            brokerName = data.brokerName?.rawValue,
            connectionStatus = data.connectionStatus?.name,
            isManualExecution = data.isManualExecution,
            pendingTransferData = data.pendingTransferData?.let {
                // Storing null for a zero amount means the entity never holds 0.0 from this path.
                PendingTransferDataEntity(
                    // A zero pending amount is treated as no amount.
                    amount = if (it.amount == 0.0) null else it.amount,
                    submittedAt = it.submittedAt
                )
            },
            portfolioConfirmationRequired = data.portfolioConfirmationRequired.orEmpty(),
            tradesStatus = data.tradesStatus?.rawValue,
            // Restrictions without a key are skipped.
            portfolioRestrictions = data.portfolioRestrictions.orEmpty().mapNotNull { restriction ->
                restriction?.portfolioRestrictionFragment?.let { fragment ->
                    fragment.portfolioRestrictionKey?.let { portfolioRestrictionKey ->
                        val asset = fragment.asset?.let {
                            // The stored asset keeps description, unlike blacklist assets. It is
                            // null when the restriction fragment has no asset.
                            AssetEntity(
                                symbol = it.assetFields.symbol,
                                name = it.assetFields.name,
                                assetKey = it.assetFields.assetKey,
                                pictureUrl = it.assetFields.pictureUrl,
                                description = it.assetFields.description
                            )
                        }
                        // reason is stored as a raw string and parsed into RestrictionType only
                        // when localToDomain reads it back. Null text fields are stored as
                        // orEmpty()'s fallback rather than null.
                        PortfolioRestrictionEntity(
                            portfolioRestrictionKey = portfolioRestrictionKey,
                            portfolioKey = fragment.portfolioKey.orEmpty(),
                            restrictionType = fragment.restrictionType.orEmpty(),
                            assetKey = fragment.assetKey.orEmpty(),
                            reason = fragment.reason.orEmpty(),
                            resolution = fragment.resolution.orEmpty(),
                            asset = asset
                        )
                    }
                }
            },
            userBlacklist = data.userBlacklist.orEmpty().mapNotNull { blacklist ->
                blacklist?.userAssetFragment?.let { userAsset ->
                    val assetFields = userAsset.asset?.assetFields
                    // The arguments are positional, so their order must follow UserAssetEntity's
                    // constructor. The fragment's assetKey comes first, then the nested asset's
                    // key, then the stored asset.
                    UserAssetEntity(
                        userAsset.assetKey,
                        assetFields?.assetKey,
                        AssetEntity(
                            symbol = assetFields?.symbol,
                            name = assetFields?.name,
                            assetKey = assetFields?.assetKey,
                            pictureUrl = assetFields?.pictureUrl
                        )
                    )
                }
            },
            lpoaStatus = data.lpoaStatus?.let { lpoa ->
                SlaveAutoPilotPortfolioEntity.LPOAStatus(
                    status = lpoa.status.name,
                    eventTimestamp = lpoa.eventTimestamp?.toEpochMilliseconds()
                )
            },
            accountTier = data.portfolioMetadata?.portfolioPlan?.let { AccountTier.fromString(it) } ?: AccountTier.NONE
        )
    }
}
