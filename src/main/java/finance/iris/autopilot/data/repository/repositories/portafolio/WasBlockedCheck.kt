package finance.iris.autopilot.data.repository.repositories.portafolio

import finance.iris.autopilot.data.local.entities.broker.FinancialInfoStateWithDataEntity
import finance.iris.autopilot.domain.full.models.broker.FinancialInfo

internal class WasBlockedCheck(
    // Read on every comparison, so later updates of the captured value are seen
    private val financialInfo: () -> FinancialInfo,
) {
    // True when no stored state belongs to the current broker
    suspend fun check(entries: List<FinancialInfoStateWithDataEntity>): Boolean {
        return entries.find {
            // An empty list gives true. A state with no financialInfo matches only when the
            // current broker name is also null.
            it.financialInfo?.brokerName == financialInfo().brokerName?.name
        } == null
    }
}
