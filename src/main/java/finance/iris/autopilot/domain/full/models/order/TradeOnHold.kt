package finance.iris.autopilot.domain.full.models.order

import finance.iris.autopilot.domain.full.models.broker.BrokerName
import kotlin.time.Instant

/**
 * A trade held back by a pattern-day-trading balancing decision, with the reason it was held.
 */
data class TradeOnHold(
    val quantity: Double,
    val brokerName: BrokerName,
    val portfolioKey: Int,
    val symbol: String,
    val positionType: PositionType,
    val orderSide: OrderSide,
    val reason: String,
    val pictureUrl: String,
    val createdAt: Instant,
)
