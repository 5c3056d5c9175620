/*
 * Reads the state's lastUpdatedAt, throwing NullPointerException when the entity or its state is
 * null.
 */
package finance.iris.autopilot.data.repository.repositories.portafolio

import finance.iris.autopilot.data.local.entities.broker.FinancialInfoStateWithDataEntity

internal fun FinancialInfoStateWithDataEntity?.stateLastUpdatedAt(): Long =
    this!!.state!!.lastUpdatedAt
