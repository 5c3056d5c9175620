/*
 * Converts one trade-history order between three forms: the network fragment, the local database
 * entity and the domain model. Both service methods read a HistoryOrderFragment, and localToDomain
 * turns a stored entity back into the domain model. Enums are stored as their raw strings and
 * parsed again with fromString. The fulfilment time is stored as epoch milliseconds. A missing
 * order status becomes an unknown status on both service paths.
 */
package finance.iris.autopilot.data.repository.repositories.history.mapper

import com.jalbeVo.fragment.HistoryOrderFragment
import com.jalbeVo.type.AUTO_PILOT_ORDER_STATUS
import finance.iris.autopilot.data.local.entities.tradeHistory.AssetEntity
import finance.iris.autopilot.data.local.entities.tradeHistory.TradeHistoryOrdersEntity
import finance.iris.autopilot.data.repository.base.BaseRepositoryMapper
import finance.iris.autopilot.domain.base.models.allocationHistory.Asset
import finance.iris.autopilot.domain.full.models.history.AutopilotOrderStatus
import finance.iris.autopilot.domain.full.models.history.OrderState
import finance.iris.autopilot.domain.full.models.history.TradeHistory
import finance.iris.autopilot.domain.full.models.order.OrderSide
import javax.inject.Inject
import kotlin.time.Instant

/**
 * Takes no dependencies and holds no state, so each result depends only on the argument passed in.
 */
class TradeHistoryOrderMapper @Inject constructor() : BaseRepositoryMapper<TradeHistoryOrdersEntity, HistoryOrderFragment, TradeHistory.TradeHistoryOrders>() {

    /**
     * The order side must be present and is parsed from its raw value. A missing order state stays
     * null, while a missing status falls back to AutopilotOrderStatus.UNKNOWN instead of null.
     */
    override fun serviceToDomain(
        fragment: HistoryOrderFragment
    ): TradeHistory.TradeHistoryOrders {
        // The fragment's asset is read without a null check, so this path expects it to be
        // present.
        val asset = Asset(
            assetKey = fragment.asset.assetKey,
            pictureUrl = fragment.asset.pictureUrl,
        )

        return TradeHistory.TradeHistoryOrders(
            asset = asset,
            assetKey = fragment.assetKey,
            symbol = fragment.symbol,
            orderSide = OrderSide.fromString(fragment.orderSide.rawValue),
            quantity = fragment.quantity,
            averagePrice = fragment.averagePrice,
            orderState = fragment.orderState?.rawValue?.let { OrderState.fromString(it) },
            orderStatus = fragment.orderStatus?.rawValue?.let { AutopilotOrderStatus.fromString(it) }
                ?: AutopilotOrderStatus.UNKNOWN,
            fullFilledAt = fragment.fullfilledAt,
            transactionAmount = fragment.transactionAmount,
            failureReason = fragment.failureReason,
            slavePortfolioKey = fragment.slavePortfolioKey
        )
    }

    /**
     * A null status is stored as the raw value of the service enum's UNKNOWN__ constant, so the
     * column always holds a string for localToDomain to parse.
     */
    override fun serviceToLocal(fragment: HistoryOrderFragment): TradeHistoryOrdersEntity {
        // The first two AssetEntity arguments are left null, and only the key and picture URL are
        // copied. The fulfilment time becomes milliseconds; for example, an Instant 1.5 seconds
        // after the epoch is stored as 1500.
        return TradeHistoryOrdersEntity(
            asset = AssetEntity(
                null,
                null,
                fragment.asset.assetKey,
                fragment.asset.pictureUrl
            ),
            assetKey = fragment.assetKey,
            symbol = fragment.symbol,
            orderSide = fragment.orderSide.rawValue,
            quantity = fragment.quantity,
            averagePrice = fragment.averagePrice,
            orderState = fragment.orderState?.rawValue,
            orderStatus = fragment.orderStatus?.rawValue ?: AUTO_PILOT_ORDER_STATUS.UNKNOWN__.rawValue,
            fullFilledAt = fragment.fullfilledAt?.toEpochMilliseconds(),
            transactionAmount = fragment.transactionAmount,
            failureReason = fragment.failureReason,
            slavePortfolioKey = fragment.slavePortfolioKey
        )
    }

    /**
     * Unlike the service path, the entity's asset may be null, which gives an Asset whose key and
     * URL are both null. The stored milliseconds become an Instant again, so any precision finer
     * than a millisecond, already dropped by serviceToLocal, is not restored.
     */
    override fun localToDomain(entity: TradeHistoryOrdersEntity): TradeHistory.TradeHistoryOrders {
        val asset = Asset(
            assetKey = entity.asset?.assetKey,
            pictureUrl = entity.asset?.pictureUrl,
        )

        return TradeHistory.TradeHistoryOrders(
            asset = asset,
            assetKey = entity.assetKey,
            symbol = entity.symbol,
            orderSide = OrderSide.fromString(entity.orderSide),
            quantity = entity.quantity,
            averagePrice = entity.averagePrice,
            orderState = entity.orderState?.let { OrderState.fromString(it) },
            orderStatus = AutopilotOrderStatus.fromString(entity.orderStatus),
            fullFilledAt = entity.fullFilledAt?.let { Instant.fromEpochMilliseconds(it) },
            transactionAmount = entity.transactionAmount,
            failureReason = entity.failureReason,
            slavePortfolioKey = entity.slavePortfolioKey
        )
    }
}
