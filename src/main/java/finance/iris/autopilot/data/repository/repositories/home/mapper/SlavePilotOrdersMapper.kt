/*
 * Maps a slave autopilot order from the query result to the domain model, to a cache entity, and
 * back from that entity. The entity stores enums as strings, the asset as an `AssetEntity`, and
 * the fill time as epoch milliseconds. `localToDomain` reverses each of these conversions.
 */
package finance.iris.autopilot.data.repository.repositories.home.mapper

import com.jalbeVo.SlaveAutoPilotOrdersGetQuery
import com.jalbeVo.type.AUTO_PILOT_ORDER_STATUS
import finance.iris.autopilot.data.local.entities.home.SlaveAutoPilotOrdersEntity
import finance.iris.autopilot.data.local.entities.tradeHistory.AssetEntity
import finance.iris.autopilot.data.repository.base.BaseRepositoryMapper
import finance.iris.autopilot.domain.full.models.history.AutopilotOrderStatus
import finance.iris.autopilot.domain.full.models.history.OrderState
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotOrders
import finance.iris.autopilot.domain.full.models.order.OrderSide
import javax.inject.Inject
import kotlin.time.Instant

class SlavePilotOrdersMapper @Inject constructor(): BaseRepositoryMapper<SlaveAutoPilotOrdersEntity, SlaveAutoPilotOrdersGetQuery.SlaveAutoPilotOrdersGet, SlaveAutoPilotOrders>() {

    /**
     * Order status is passed to `AutopilotOrderStatus.fromString` even when it is null, so that
     * parser decides the result for a missing status. Order state needs both the state object and
     * its name, or it becomes null.
     */
    override fun serviceToDomain(data: SlaveAutoPilotOrdersGetQuery.SlaveAutoPilotOrdersGet): SlaveAutoPilotOrders {
       return SlaveAutoPilotOrders(
           asset = with(data.asset) {
               SlaveAutoPilotOrders.Asset(
                   symbol = symbol,
                   name = name,
                   assetKey = assetKey,
                   pictureUrl = pictureUrl,
               )
           },
           symbol = data.symbol,
           orderSide = OrderSide.fromString(data.orderSide.rawValue),
           quantity = data.quantity,
           averagePrice = data.averagePrice,
           transactionAmount = data.transactionAmount,
           assetKey = data.assetKey,
           orderStatus = AutopilotOrderStatus.fromString(data.orderStatus?.rawValue),
           orderState = data.orderState?.let {
               it.name?.let { name ->
                   OrderState.fromString(name)
               }
           },
           fullfilledAt = data.fullfilledAt
           )
    }

    /**
     * A missing order status is stored as the `UNKNOWN__` raw value rather than null, so the
     * cached column always holds a string. The order state is kept only by name.
     */
    override fun serviceToLocal(data: SlaveAutoPilotOrdersGetQuery.SlaveAutoPilotOrdersGet): SlaveAutoPilotOrdersEntity {
        return SlaveAutoPilotOrdersEntity(
            assetEntity = with(data.asset) {
                AssetEntity(
                    symbol = symbol,
                    name = name,
                    assetKey = assetKey,
                    pictureUrl = pictureUrl
                )
            },
            symbol = data.symbol,
            orderSide = data.orderSide.rawValue,
            quantity = data.quantity,
            averagePrice = data.averagePrice,
            transactionAmount = data.transactionAmount,
            assetKey = data.assetKey,
            orderStatus = data.orderStatus?.rawValue ?: AUTO_PILOT_ORDER_STATUS.UNKNOWN__.rawValue,
            orderState = data.orderState?.name,
            fullfilledAt = data.fullfilledAt?.toEpochMilliseconds()
            )
    }

    /**
     * The stored asset entity may be null. Every asset field then becomes null, yet an `Asset`
     * object is still built.
     */
    override fun localToDomain(data: SlaveAutoPilotOrdersEntity): SlaveAutoPilotOrders {
        return SlaveAutoPilotOrders(
            asset = with(data.assetEntity) {
                SlaveAutoPilotOrders.Asset(
                    symbol = this?.symbol,
                    name = this?.name,
                    assetKey = this?.assetKey,
                    pictureUrl = this?.pictureUrl
                )
            },
            symbol = data.symbol,
            orderSide = OrderSide.fromString(data.orderSide),
            quantity = data.quantity,
            averagePrice = data.averagePrice,
            transactionAmount = data.transactionAmount,
            assetKey = data.assetKey,
            orderStatus = AutopilotOrderStatus.fromString(data.orderStatus),
            orderState = data.orderState?.let { OrderState.fromString(it) },
            fullfilledAt = data.fullfilledAt?.let {
                // The stored millisecond value is widened to `Long` before being turned back into
                // an `Instant`, reversing the conversion done in `serviceToLocal`.
                Instant.fromEpochMilliseconds(it.toLong())
            }
        )
    }

}
