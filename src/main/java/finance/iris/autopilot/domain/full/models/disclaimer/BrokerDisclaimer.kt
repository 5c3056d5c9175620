/*
 * Pairs a broker name with the Disclaimer that belongs to that broker, as a plain value with no
 * logic.
 */
package finance.iris.autopilot.domain.full.models.disclaimer

import finance.iris.autopilot.domain.base.models.disclaimer.Disclaimer
import finance.iris.autopilot.domain.full.models.broker.BrokerName

public data class BrokerDisclaimer(
    val broker: BrokerName,
    val disclaimer: Disclaimer,
)
