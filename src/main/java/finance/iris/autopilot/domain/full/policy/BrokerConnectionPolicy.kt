/*
 * Declares the contract that maps each broker name to the connection type used to link it.
 */
package finance.iris.autopilot.domain.full.policy

import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.broker.ConnectionType

interface BrokerConnectionPolicy {
    fun resolve(broker: BrokerName): ConnectionType
}
