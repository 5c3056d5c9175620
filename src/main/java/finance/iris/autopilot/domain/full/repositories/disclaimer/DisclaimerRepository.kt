/*
 * Extends BaseDisclaimerRepository with suspending fetches of all broker disclaimers, of one
 * broker's disclaimer by BrokerName, and of a general disclaimer. The per-broker and general calls
 * return the base Disclaimer model rather than BrokerDisclaimer.
 */
package finance.iris.autopilot.domain.full.repositories.disclaimer

import finance.iris.autopilot.domain.base.models.disclaimer.Disclaimer
import finance.iris.autopilot.domain.base.repository.disclaimer.BaseDisclaimerRepository
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.disclaimer.BrokerDisclaimer

interface DisclaimerRepository : BaseDisclaimerRepository {
    suspend fun getAllBrokerDisclaimers(): Result<List<BrokerDisclaimer>>
    suspend fun getBrokerDisclaimer(broker: BrokerName): Result<Disclaimer>
    suspend fun getDisclaimer(): Result<Disclaimer>
}
