/*
 * Records one institution's key, broker name, creation instant and connection status.
 */
package finance.iris.autopilot.domain.full.models.broker

import finance.iris.autopilot.domain.full.models.home.ConnectionStatus
import kotlin.time.Instant

/**
 * Every field is nullable, so any may be absent.
 */
data class InstitutionItem(
    val createdAt: Instant?,
    val institutionKey: Int?,
    val institutionName: BrokerName?,
    val connectionStatus: ConnectionStatus?
)
