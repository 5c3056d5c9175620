package finance.iris.autopilot.data.repository.repositories.history.mapper

import com.jalbeVo.TriggerHistoryGetQuery
import finance.iris.autopilot.data.local.entities.tradeHistory.TradeHistoryDetailsEntity
import finance.iris.autopilot.data.local.entities.tradeHistory.TradeHistoryEntity
import finance.iris.autopilot.data.repository.base.BaseRepositoryMapper
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.history.TradeHistory
import finance.iris.autopilot.domain.full.models.history.TriggerApprovalStatus
import finance.iris.autopilot.domain.full.models.history.TriggerEquilibriumStatus
import finance.iris.autopilot.domain.full.models.history.TriggerType
import javax.inject.Inject
import kotlin.time.Instant

/**
 * Converts individual history orders for all three mapping paths.
 */
class TradeHistoryMapper @Inject constructor(
    val tradeHistoryOrderMapper: TradeHistoryOrderMapper
): BaseRepositoryMapper<TradeHistoryEntity, TriggerHistoryGetQuery.TriggerHistoryGet, TradeHistory>() {
    /**
     * Flattens the network record for storage: enum values become raw strings and instants become
     * epoch milliseconds, so an instant 1.5 seconds after the epoch is stored as 1500.
     */
    override fun serviceToLocal(triggerHistory: TriggerHistoryGetQuery.TriggerHistoryGet): TradeHistoryEntity {
        val autoPilotSettingsKey = triggerHistory.autoPilotSettingsKey
        val triggerHistoryKey = triggerHistory.triggerHistoryKey
        val type = triggerHistory.type.rawValue
        val amount = triggerHistory.transactionAmount
        val orderCount = triggerHistory.tradeCount
        // createdAt is read without a null check and is stored in the createdAtOrder column.
        val placedAt = triggerHistory.createdAt.toEpochMilliseconds()
        val title = triggerHistory.title
        val executedAt = triggerHistory.approvedAt?.toEpochMilliseconds()
        val rejectedAt = triggerHistory.rejectedAt?.toEpochMilliseconds()
        val status = triggerHistory.triggerStatus.rawValue
        val approvalStatus = triggerHistory.triggerApprovalStatus.rawValue
        // Portfolio name comes from the nested slavePortfolio.autoPilotSettings.slavePortfolio
        // path; any null link along it yields null.
        val portfolioName = triggerHistory.slavePortfolio?.autoPilotSettings?.slavePortfolio?.portfolioName
        // Broker name is kept as its raw string here, while the user name and image come from
        // masterPortfolio rather than slavePortfolio.
        val brokerName = triggerHistory.slavePortfolio?.brokerName?.rawValue
        val portfolioUserFullName = triggerHistory.masterPortfolio?.userFullName
        val portfolioUserProfileImg = triggerHistory.masterPortfolio?.userProfileImage

        // Always built, even when all four values are null.
        val tradeHistoryDetails = TradeHistoryDetailsEntity(
            brokerPortfolioName = portfolioName,
            brokerName = brokerName,
            portfolioUserFullName = portfolioUserFullName,
            portfolioUserProfileImage = portfolioUserProfileImg
        )

        // A null order list is treated as empty, and null entries are dropped, so stored orders
        // hold only real entries.
        val txOrders = (triggerHistory.triggerHistoryOrders ?: emptyList()).mapNotNull {
            it?.let { order ->
                tradeHistoryOrderMapper.serviceToLocal(order.historyOrderFragment)
            }
        }
        val lastSuppressedAt = triggerHistory.lastSuppressedAt?.toEpochMilliseconds()
        val lastSuppressionReason = triggerHistory.lastSuppressionReason
        val allocationTemplateKey = triggerHistory.allocationTemplateKey
        // Null when the network record has no equilibrium time, and it stays null in the entity.
        val achievedAtRaw = triggerHistory.equilibriumAchievedAt  // Instant?
        val equilibriumAchievedAt = achievedAtRaw?.toEpochMilliseconds()
        return TradeHistoryEntity(
            autoPilotSettingsKey = autoPilotSettingsKey,
            allocationTemplateKey = allocationTemplateKey,
            triggerHistoryKey = triggerHistoryKey,
            type = type,
            transactionAmount = amount,
            tradeCount = orderCount,
            createdAtOrder = placedAt,
            title = title,
            approvedAt = executedAt,
            rejectedAt = rejectedAt,
            triggerStatus = status,
            triggerApprovalStatus = approvalStatus,
            tradeHistoryDetails = tradeHistoryDetails,
            triggerHistoryOrders = txOrders,
            lastSuppressionReason = lastSuppressionReason,
            lastSuppressedAt = lastSuppressedAt,
            equilibriumAchievedAt = equilibriumAchievedAt
        )
    }

    /**
     * Mirrors serviceToLocal field for field but skips storage: instants stay Instant and raw
     * strings are parsed into domain enums at once.
     */
    override fun serviceToDomain(triggerHistory: TriggerHistoryGetQuery.TriggerHistoryGet): TradeHistory {
        val autoPilotSettingsKey = triggerHistory.autoPilotSettingsKey
        val triggerHistoryKey = triggerHistory.triggerHistoryKey
        // Parses the same rawValue text that serviceToLocal stores, so the direct path and the
        // stored path read identical strings.
        val type = TriggerType.fromString(triggerHistory.type.rawValue)
        val amount = triggerHistory.transactionAmount
        val orderCount = triggerHistory.tradeCount
        val placedAt = triggerHistory.createdAt
        val title = triggerHistory.title
        val executedAt = triggerHistory.approvedAt
        val rejectedAt = triggerHistory.rejectedAt
        val status = TriggerEquilibriumStatus.fromString(triggerHistory.triggerStatus.rawValue)
        val approvalStatus = TriggerApprovalStatus.fromString(triggerHistory.triggerApprovalStatus.rawValue)
        val portfolioName = triggerHistory.slavePortfolio?.autoPilotSettings?.slavePortfolio?.portfolioName
        // Parsed only when the broker is present; otherwise brokerName stays null instead of going
        // through fromString.
        val brokerName = triggerHistory.slavePortfolio?.brokerName?.let { BrokerName.fromString(it.rawValue) }
        val portfolioUserFullName = triggerHistory.masterPortfolio?.userFullName
        val portfolioUserProfileImg = triggerHistory.masterPortfolio?.userProfileImage

        val tradeHistoryDetails = TradeHistory.TradeHistoryDetails(
            brokerPortfolioName = portfolioName,
            brokerName = brokerName,
            portfolioUserFullName = portfolioUserFullName,
            portfolioUserProfileImage = portfolioUserProfileImg
        )

        val lastSuppressedAt = triggerHistory.lastSuppressedAt
        val lastSuppressionReason = triggerHistory.lastSuppressionReason

        // Same null handling as in serviceToLocal, but each order is mapped straight to its domain
        // form.
        val txOrders = (triggerHistory.triggerHistoryOrders ?: emptyList()).mapNotNull {
            it?.let { order -> tradeHistoryOrderMapper.serviceToDomain(order.historyOrderFragment) }
        }
        val allocationTemplateKey = triggerHistory.allocationTemplateKey
        val equilibriumAchievedAt = triggerHistory.equilibriumAchievedAt
        return TradeHistory(
            autoPilotSettingsKey = autoPilotSettingsKey,
            allocationTemplateKey = allocationTemplateKey,
            triggerHistoryKey = triggerHistoryKey,
            type = type,
            transactionAmount = amount,
            tradeCount = orderCount,
            createdAt = placedAt,
            title = title,
            approvedAt = executedAt,
            equilibriumAchievedAt = equilibriumAchievedAt,
            rejectedAt = rejectedAt,
            triggerStatus = status,
            triggerApprovalStatus = approvalStatus,
            tradeHistoryDetails = tradeHistoryDetails,
            triggerHistoryOrders = txOrders,
            lastSuppressionReason = lastSuppressionReason,
            lastSuppressedAt = lastSuppressedAt
        )
    }

    override fun localToDomain(entity: TradeHistoryEntity): TradeHistory {
        return toDomainModel(entity)
    }

    /**
     * Reverses serviceToLocal: epoch milliseconds become Instant again (createdAtOrder 1500 gives
     * an instant 1.5 seconds after the epoch), and stored strings pass through the same fromString
     * parsers as serviceToDomain.
     */
    fun toDomainModel(data: TradeHistoryEntity): TradeHistory {

        return TradeHistory(
            triggerHistoryKey = data.triggerHistoryKey,
            autoPilotSettingsKey = data.autoPilotSettingsKey,
            type = TriggerType.fromString(data.type),
            transactionAmount = data.transactionAmount,
            tradeCount = data.tradeCount,
            createdAt = Instant.fromEpochMilliseconds(data.createdAtOrder),  // Instant
            title = data.title,
            approvedAt = data.approvedAt?.let { Instant.fromEpochMilliseconds(it) },            // Instant?
            rejectedAt = data.rejectedAt?.let { Instant.fromEpochMilliseconds(it) },            // Instant?
            triggerStatus = TriggerEquilibriumStatus.fromString(data.triggerStatus),
            triggerApprovalStatus = TriggerApprovalStatus.fromString(data.triggerApprovalStatus),
            tradeHistoryDetails = TradeHistory.TradeHistoryDetails(
                brokerPortfolioName = data.tradeHistoryDetails?.brokerPortfolioName,
                brokerName = data.tradeHistoryDetails?.brokerName?.let { BrokerName.fromString(it) },
                portfolioUserFullName = data.tradeHistoryDetails?.portfolioUserFullName,
                portfolioUserProfileImage = data.tradeHistoryDetails?.portfolioUserProfileImage
            ),
            lastSuppressedAt = data.lastSuppressedAt?.let { Instant.fromEpochMilliseconds(it) },
            triggerHistoryOrders = data.triggerHistoryOrders.map { tradeHistoryOrderMapper.localToDomain(it) },
            lastSuppressionReason = data.lastSuppressionReason,
            allocationTemplateKey = data.allocationTemplateKey,
            equilibriumAchievedAt = data.equilibriumAchievedAt?.let {
                // A missing equilibrium time stays null instead of becoming the epoch.
                Instant.fromEpochMilliseconds(
                    it
                )
            }
        )
    }


}
