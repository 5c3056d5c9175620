/*
 * Describes one external portfolio and its broker connection as a kotlinx-serializable value;
 * every field is nullable, so an explicit null still decodes and each reader must handle it.
 */
package finance.iris.autopilot.domain.full.models.addFunds

import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.home.ConnectionStatus
import kotlinx.serialization.Serializable

@Serializable
data class ExternalPortfolioDetail (
    val portfolioKey: Int?,
    val accountId: String?,
    val portfolioName: String?,
    val connectionStatus: ConnectionStatus?,
    val brokerName: BrokerName?,
    val accountType: AccountType?,
    val buyingPower: Double?
)
