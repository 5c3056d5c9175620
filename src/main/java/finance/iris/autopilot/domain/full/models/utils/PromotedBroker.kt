/*
 * Serializable response for a promoted broker that resolves its name to a BrokerName and flags
 * whether usable credit exists.
 */
package finance.iris.autopilot.domain.full.models.utils

import finance.iris.autopilot.domain.base.base.entities.Response
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import kotlinx.serialization.Serializable

@Serializable
data class PromotedBroker(
    val brokerName: String,
    val creditAmount: Float?,
    val referralLink: String,
) : Response {
    val broker: BrokerName = BrokerName.fromString(brokerName)

    /**
     * Null, zero or negative credit all count as unavailable.
     */
    val isCreditAmountAvailable = creditAmount != null && creditAmount > 0
}
