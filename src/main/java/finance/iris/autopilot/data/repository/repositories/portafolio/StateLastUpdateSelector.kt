/*
 * Returns the lastUpdatedAt value of the state held in a stored financial-info state entity.
 */
package finance.iris.autopilot.data.repository.repositories.portafolio

import finance.iris.autopilot.data.local.entities.broker.FinancialInfoStateWithDataEntity

internal object StateLastUpdateSelector {
    suspend fun select(stateEntity: FinancialInfoStateWithDataEntity): Long {
        return stateEntity.state.lastUpdatedAt
    }
}
